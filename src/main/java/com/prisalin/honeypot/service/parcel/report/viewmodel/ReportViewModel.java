/*
 * Holds a ReportModel through the base view model along with starting paging values of page 1,
 * size 10 and total 50.
 */
package com.prisalin.honeypot.service.parcel.report.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.parcel.report.model.ReportModel;

public class ReportViewModel extends BaseViewModel<ReportModel> {
	private static final String THIS_FILE = ReportViewModel.class.getSimpleName();
	private int pageNum = 1;
	private int pageSize = 10;
	private int totalSize = 50;

	public ReportViewModel(Application application, ReportModel model) {
		super(application, model);
	}


}
