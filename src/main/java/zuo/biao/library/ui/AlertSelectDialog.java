/*
 * Shows a multiple-choice dialog with a ListView row and checkbox for each option, and checkFlags
 * holds each option's checked state at the same index as options. Checkbox changes in ListAdapter
 * write into checkFlags, and the buttons in onClick pass that array to the listener. The positive
 * button won't close the dialog until at least one box is checked. The negative button reports
 * false with the flags as they stand, and both buttons then dismiss the dialog.
 */
package zuo.biao.library.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;

import zuo.biao.library.R;
import zuo.biao.library.util.StringUtil;

/**
 * 多项选择
 * AlertSelectDialog alertSelectDialog = new AlertSelectDialog(context, title, srtList, requestCode, listener);
 * alertSelectDialog.show();
 */
public class AlertSelectDialog extends Dialog implements View.OnClickListener {

    private String title;
    OnDialogButtonClickListener listener;
    private String[] options;
    /**
     * Runs parallel to options: checkFlags[i] is true when options[i] is checked.
     */
    private boolean[] checkFlags;
    /**
     * Left at 0 by the constructors that take no request code.
     */
    private int requestCode;
    private TextView tvTitle;

    private Button btnPositive;
    private Button btnNegative;

    private Context context;
    private ListView lvAlertDialogList;
    private ListAdapter ListAdapter = new ListAdapter();


    public AlertSelectDialog(Context context, String title, String[] options, int requestCode, OnDialogButtonClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.options = options;
        this.listener = listener;
        this.requestCode = requestCode;
        // Starts with every option unchecked.
        checkFlags = new boolean[options.length];
    }



    public AlertSelectDialog(Context context, String title, String[] options, OnDialogButtonClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.options = options;
        this.listener = listener;
        checkFlags = new boolean[options.length];
    }

    public AlertSelectDialog(Context context, String title, String[] options, boolean[] chcks, OnDialogButtonClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.options = options;
        this.listener = listener;
        // The caller's array replaces the fresh one by reference, so it sets the initial checks
        // and also receives every later change.
        checkFlags = new boolean[options.length];
        this.checkFlags = chcks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_select_dialog);
        // Touches outside the dialog don't close it, so the buttons decide the result.
        setCanceledOnTouchOutside(false);

        tvTitle = (TextView) findViewById(R.id.tvAlertDialogTitle);
        btnPositive = (Button) findViewById(R.id.btnAlertDialogPositive);
        btnNegative = (Button) findViewById(R.id.btnAlertDialogNegative);
        lvAlertDialogList = findViewById(R.id.lvAlertDialogList);
        ListAdapter = new ListAdapter();
        lvAlertDialogList.setAdapter(ListAdapter);

        // Visibility follows isNotEmpty(title, true), and the text is whatever
        // StringUtil.getCurrentString returns right after that check.
        tvTitle.setVisibility(StringUtil.isNotEmpty(title, true) ? View.VISIBLE : View.GONE);
        tvTitle.setText("" + StringUtil.getCurrentString());
        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAlertDialogPositive) {
            // Example: with flags {false, true, false} the loop stops at index 1 and the listener
            // gets true; with all flags false a toast asks for a choice and the dialog stays open.
            boolean isEmpty = true;
            for (boolean check : checkFlags) {
                if (check) {
                    isEmpty = false;
                    break;
                }
            }
            if (isEmpty) {
                ToastUtil.showShort(getContext(), "请至少选择一项");
                return;
            }
            if (listener != null) {
                listener.onDialogButtonClick(requestCode, true, checkFlags);
            }
        } else if (v.getId() == R.id.btnAlertDialogNegative && listener != null) {
            listener.onDialogButtonClick(requestCode, false, checkFlags);
        }
        dismiss();
    }

    /**
     * 弹窗响应事件
     */
    public interface OnDialogButtonClickListener {

        /**
         * @param isPositive true-点击正面按钮，即listener != null时正面按钮的功能 false-点击反面按钮
         */
        void onDialogButtonClick(int requestCode, boolean isPositive, boolean[] chekcedFlags);

    }

    class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return options.length;
        }

        @Override
        public Object getItem(int position) {
            return options[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View itemView, ViewGroup parent) {
            // Each call inflates a new row and ignores the recycled view, so no listener from an
            // earlier row is left on the checkbox.
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_diaog_select_item, null);
            TextView tvOption = itemView.findViewById(R.id.tvOption);
            CheckBox checkBox = itemView.findViewById(R.id.checkOption);
            // The saved state is applied before the listener is attached, so restoring it doesn't
            // write back into checkFlags or trigger another refresh.
            if (checkFlags[position]) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            tvOption.setText(options[position]);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // position is the row this view was built for; notifyDataSetChanged then
                    // rebuilds every row from checkFlags.
                    checkFlags[position] = isChecked;
                    ListAdapter.notifyDataSetChanged();
                }
            });
            return itemView;
        }

    }

}
