package com.dralero.electricox.im.db;

/**
 * A friend of the logged-in user, as handed to RongIMManager.OnGetUserInfoSuccessListener.
 */
public class RongFriends {
}
