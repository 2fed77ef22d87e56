/*
 * Looks up the image, name text and error-count badge of one warehouse grid cell and stores them
 * in a ShopWarehouseAdapter.ViewHolder. unbind nulls those fields and may be called only once.
 */
package com.prisalin.honeypot.service.main.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.main.R;

public class ShopWarehouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopWarehouseAdapter.ViewHolder target;

  public ShopWarehouseAdapter$ViewHolder_ViewBinding(ShopWarehouseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // findRequiredViewAsType throws if the id is missing from the cell layout, so the layout must
    // contain all three views.
    target.errorCount = Utils.findRequiredViewAsType(source, R.id.error_count, "field 'errorCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopWarehouseAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.text = null;
    target.errorCount = null;
  }
}
