/*
 * Wires ManyParcelDetailActivity's ButterKnife fields and click handlers. The constructor looks up
 * each required view in the source view and assigns the activity's fields. It routes both the back
 * button and the confirm-all button to onViewClicked through debouncing listeners. It keeps those
 * two views so unbind can detach their listeners.
 */
package com.prisalin.honeypot.service.parcel.report.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

public class ManyParcelDetailActivity_ViewBinding implements Unbinder {
  private ManyParcelDetailActivity target;

  private View meBackView;

  private View confirmAllOutputView;

  public ManyParcelDetailActivity_ViewBinding(ManyParcelDetailActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ManyParcelDetailActivity_ViewBinding(final ManyParcelDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the layout lacks the id, so an id
    // renamed in the layout must also be renamed here.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.parcelTvName = Utils.findRequiredViewAsType(source, R.id.parcel_tv_name, "field 'parcelTvName'", TextView.class);
    target.parcelTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.parcel_tv_phone_num, "field 'parcelTvPhoneNum'", TextView.class);
    target.parcelTvParcelNum = Utils.findRequiredViewAsType(source, R.id.parcel_tv_parcel_num, "field 'parcelTvParcelNum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.parcel_confirm_all_output, "method 'onViewClicked'");
    confirmAllOutputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ManyParcelDetailActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.parcelTvName = null;
    target.parcelTvPhoneNum = null;
    target.parcelTvParcelNum = null;
    target.recyclerview = null;

    // Removing the listeners stops the retained views from calling back into the released
    // activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    confirmAllOutputView.setOnClickListener(null);
    confirmAllOutputView = null;
  }
}
