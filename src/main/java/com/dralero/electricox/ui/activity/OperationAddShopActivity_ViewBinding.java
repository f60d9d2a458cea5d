/*
 * Binds the add-shop screen's views to the matching fields of an OperationAddShopActivity and
 * later releases them. The constructor looks up each view by id in a root view and writes it into
 * the activity's field. unbind clears this object's target and sets each of those fields to null.
 * The two calls must happen in that order, and unbind may run only once, because a second call
 * throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.edit.ClearEditText;

/**
 * Holds one binding between a single activity instance and its views; the instance lives from
 * construction to unbind.
 */
public class OperationAddShopActivity_ViewBinding implements Unbinder {
	/**
	 * The bound activity; non-null until unbind runs, and unbind uses it as its only guard against
	 * a second call.
	 */
	private OperationAddShopActivity target;

	/**
	 * With no root given, it searches the window's decor view, so the activity's content view must
	 * already be set when this runs.
	 */
	public OperationAddShopActivity_ViewBinding(OperationAddShopActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup throws IllegalStateException if the id is absent under source, naming the field
	 * in the message; the typed variant also throws if the view found is not the requested class.
	 */
	public OperationAddShopActivity_ViewBinding(OperationAddShopActivity target, View source) {
		this.target = target;

		// topView, view1, view2 and view3 are stored as plain View, so only their presence is
		// checked, not their type.
		target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
		target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
		target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
		target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", ClearEditText.class);
		target.tvShoptypeQy = Utils.findRequiredViewAsType(source, R.id.tv_shoptype_qy, "field 'tvShoptypeQy'", TextView.class);
		target.etShopPersonNickname = Utils.findRequiredViewAsType(source, R.id.et_shop_person_nickname, "field 'etShopPersonNickname'", ClearEditText.class);
		target.etShopPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'etShopPhone'", ClearEditText.class);
		target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
		target.etShopDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_shop_DetailAddress, "field 'etShopDetailAddress'", ClearEditText.class);
		target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
		target.ivShopSlince = Utils.findRequiredViewAsType(source, R.id.iv_shop_slince, "field 'ivShopSlince'", ImageView.class);
		target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
		target.rivUpdateDoor = Utils.findRequiredViewAsType(source, R.id.riv_update_door, "field 'rivUpdateDoor'", RoundedImageView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
		// The description field is bound as a plain EditText, unlike the other text inputs, so the
		// layout may use either type there.
		target.etShopDesc = Utils.findRequiredViewAsType(source, R.id.et_shop_desc, "field 'etShopDesc'", EditText.class);
		target.tvActivityAddShop = Utils.findRequiredViewAsType(source, R.id.tv_activity_add_shop, "field 'tvActivityAddShop'", TextView.class);
		target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_phone, "field 'etServicePhone'", ClearEditText.class);
	}

	@Override
	public void unbind() {
		// Copying to a local and clearing the field before the resets makes any later unbind hit
		// the check below and throw.
		OperationAddShopActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing every bound field drops the activity's references to the view tree, so views
		// are not held after unbinding.
		target.topView = null;
		target.ivTitleLeftBack = null;
		target.tvTitle = null;
		target.tvTitleRight = null;
		target.ivTitleRight = null;
		target.etShopName = null;
		target.tvShoptypeQy = null;
		target.etShopPersonNickname = null;
		target.etShopPhone = null;
		target.tvShopAddress = null;
		target.etShopDetailAddress = null;
		target.view1 = null;
		target.ivShopSlince = null;
		target.view2 = null;
		target.rivUpdateDoor = null;
		target.recyclerView = null;
		target.view3 = null;
		target.etShopDesc = null;
		target.tvActivityAddShop = null;
		target.etServicePhone = null;
	}
}
