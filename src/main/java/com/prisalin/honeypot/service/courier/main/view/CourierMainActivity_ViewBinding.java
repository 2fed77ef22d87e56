/*
 * Connects CourierMainActivity's layout views to its fields and sends taps on the home and
 * personal tab layouts to its onClick through debouncing listeners. unbind nulls those fields and
 * removes both listeners, and it can run only once.
 */
package com.prisalin.honeypot.service.courier.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class CourierMainActivity_ViewBinding implements Unbinder {
  private CourierMainActivity target;

  private View courierLlHomeClickView;

  private View courierLlMyClickView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * window.
   */
  public CourierMainActivity_ViewBinding(CourierMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourierMainActivity_ViewBinding(CourierMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that message.
    target.courierFlContent = Utils.findRequiredViewAsType(source, R.id.courier_fl_content, "field 'courierFlContent'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.courier_ll_home, "field 'courierLlHome' and method 'onClick'");
    target.courierLlHome = Utils.castView(view, R.id.courier_ll_home, "field 'courierLlHome'", LinearLayout.class);
    // The raw view is kept so unbind can remove its listener after the target's field is nulled.
    courierLlHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_ll_my, "field 'courierLlMy' and method 'onClick'");
    target.courierLlMy = Utils.castView(view, R.id.courier_ll_my, "field 'courierLlMy'", LinearLayout.class);
    courierLlMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CourierMainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courierFlContent = null;
    target.courierLlHome = null;
    target.courierLlMy = null;

    courierLlHomeClickView.setOnClickListener(null);
    courierLlHomeClickView = null;
    courierLlMyClickView.setOnClickListener(null);
    courierLlMyClickView = null;
  }
}
