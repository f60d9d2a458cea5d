/*
 * Replacement for BadgeView's Badge, written for this app's callers.
 */
package q.rorbin.badgeview;

/**
 * A badge bound to a target view, as {@link QBadgeView#bindTarget} returns it.
 */
public interface Badge {

    /**
     * Moves the badge in from the target's top-end corner by offsetX / offsetY, in dp if
     * isDpValue is true and in pixels otherwise.
     */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** Shows text in the badge; an empty text shows a plain dot, null hides the badge. */
    Badge setBadgeText(String badgeText);
}
