/*
 * ButterKnife binding for MeEditPasswordActivity. The constructor looks up four views, assigns
 * them to the activity's fields, and sends clicks on back, save and clear to onViewClicked through
 * debouncing listeners; unbind undoes all of this. The findRequired calls throw when an id is
 * missing or a view has the wrong type, so every id must exist in the bound view tree.
 */
package com.prisalin.honeypot.service.me.manager.edit.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeEditPasswordActivity_ViewBinding implements Unbinder {
  private MeEditPasswordActivity target;

  private View meBackView;

  private View meTvSaveView;

  private View meIvClearView;

  public MeEditPasswordActivity_ViewBinding(MeEditPasswordActivity target) {
    // This form binds against the window's decor view, so the content view must already be set
    // before it is called.
    this(target, target.getWindow().getDecorView());
  }

  public MeEditPasswordActivity_ViewBinding(final MeEditPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears only in the exception thrown
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_save, "field 'meTvSave' and method 'onViewClicked'");
    target.meTvSave = Utils.castView(view, R.id.me_tv_save, "field 'meTvSave'", TextView.class);
    meTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The password field gets no click listener, so no View reference is kept for it to clear on
    // unbind.
    target.meEtPassword = Utils.findRequiredViewAsType(source, R.id.me_et_password, "field 'meEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.me_iv_clear, "field 'meIvClear' and method 'onViewClicked'");
    target.meIvClear = Utils.castView(view, R.id.me_iv_clear, "field 'meIvClear'", ImageView.class);
    meIvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeEditPasswordActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meTvSave = null;
    target.meEtPassword = null;
    target.meIvClear = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    meBackView.setOnClickListener(null);
    meBackView = null;
    meTvSaveView.setOnClickListener(null);
    meTvSaveView = null;
    meIvClearView.setOnClickListener(null);
    meIvClearView = null;
  }
}
