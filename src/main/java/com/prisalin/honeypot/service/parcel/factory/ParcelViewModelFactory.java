/*
 * Builds the parcel-screen ViewModels listed in create, each from an Application and a matching
 * model object, for the AndroidX ViewModelProvider. One process-wide factory is created lazily
 * through getInstance and holds the Application passed to that first call. destroyInstance drops
 * it, so a later getInstance builds a new one. When a provider asks for a class, create walks a
 * fixed chain of isAssignableFrom checks in source order, builds a fresh model and view model
 * around the stored Application for the first match, and throws for anything unmatched. The
 * factory keeps no other state and no cache of what it creates.
 */
package com.prisalin.honeypot.service.parcel.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisalin.honeypot.service.parcel.addressbook.detail.model.AddressDetailModel;
import com.prisalin.honeypot.service.parcel.addressbook.detail.viewmodel.AddressDetailViewModel;
import com.prisalin.honeypot.service.parcel.addressbook.list.model.AddressBookListModel;
import com.prisalin.honeypot.service.parcel.addressbook.list.viewmodel.AddressBookListViewModel;
import com.prisalin.honeypot.service.parcel.back.model.BackModel;
import com.prisalin.honeypot.service.parcel.back.viewmodel.BackViewModel;
import com.prisalin.honeypot.service.parcel.balance.model.BalanceModel;
import com.prisalin.honeypot.service.parcel.balance.model.BillModel;
import com.prisalin.honeypot.service.parcel.balance.model.ConsumeModel;
import com.prisalin.honeypot.service.parcel.balance.model.RechargeModel;
import com.prisalin.honeypot.service.parcel.balance.model.WalletRechargeModel;
import com.prisalin.honeypot.service.parcel.balance.viewmodel.BalanceViewModel;
import com.prisalin.honeypot.service.parcel.balance.viewmodel.BillViewModel;
import com.prisalin.honeypot.service.parcel.balance.viewmodel.ConsumeViewModel;
import com.prisalin.honeypot.service.parcel.balance.viewmodel.RechargeViewModel;
import com.prisalin.honeypot.service.parcel.balance.viewmodel.WalletRechargeViewModel;
import com.prisalin.honeypot.service.parcel.deliveryfailed.model.DeliveryFailedModel;
import com.prisalin.honeypot.service.parcel.deliveryfailed.model.InputFailedModel;
import com.prisalin.honeypot.service.parcel.deliveryfailed.model.OutputFailedModel;
import com.prisalin.honeypot.service.parcel.deliveryfailed.viewmodel.DeliveryFailedViewModel;
import com.prisalin.honeypot.service.parcel.deliveryfailed.viewmodel.InputFailedViewModel;
import com.prisalin.honeypot.service.parcel.deliveryfailed.viewmodel.OutputFailedViewModel;
import com.prisalin.honeypot.service.parcel.device.model.DeviceModel;
import com.prisalin.honeypot.service.parcel.device.viewmodel.DeviceViewModel;
import com.prisalin.honeypot.service.parcel.input.model.InputModel;
import com.prisalin.honeypot.service.parcel.input.viewmodel.InputViewModel;
import com.prisalin.honeypot.service.parcel.monitorplayer.model.MonitorPlayerModel;
import com.prisalin.honeypot.service.parcel.monitorplayer.viewmodel.MonitorPlayerViewModel;
import com.prisalin.honeypot.service.parcel.notification.model.NotificationModel;
import com.prisalin.honeypot.service.parcel.notification.viewmodel.NotificationViewModel;
import com.prisalin.honeypot.service.parcel.output.model.OutputModel;
import com.prisalin.honeypot.service.parcel.output.viewmodel.OutputViewModel;
import com.prisalin.honeypot.service.parcel.overtime.model.OverTimeModel;
import com.prisalin.honeypot.service.parcel.overtime.viewmodel.OverTimeViewModel;
import com.prisalin.honeypot.service.parcel.problem.model.ProblemModel;
import com.prisalin.honeypot.service.parcel.problem.viewmodel.ProblemViewModel;
import com.prisalin.honeypot.service.parcel.problemDetail.model.ProblemParcelDetailModel;
import com.prisalin.honeypot.service.parcel.problemDetail.viewModel.ProblemParcelDetailViewModel;
import com.prisalin.honeypot.service.parcel.problemList.model.ProblemParcelListModel;
import com.prisalin.honeypot.service.parcel.problemList.viewmodel.ProblemParcelListViewModel;
import com.prisalin.honeypot.service.parcel.report.date.model.DateReportModel;
import com.prisalin.honeypot.service.parcel.report.date.viewmodel.DateReportViewModel;
import com.prisalin.honeypot.service.parcel.report.model.ManyParcelDetailModel;
import com.prisalin.honeypot.service.parcel.report.model.ParcelReportByCompanyModel;
import com.prisalin.honeypot.service.parcel.report.model.ParcelReportModel;
import com.prisalin.honeypot.service.parcel.report.model.ReportModel;
import com.prisalin.honeypot.service.parcel.report.model.RetentionReportModel;
import com.prisalin.honeypot.service.parcel.report.model.SmsReportModel;
import com.prisalin.honeypot.service.parcel.report.retention.model.RetentionReportDetailModel;
import com.prisalin.honeypot.service.parcel.report.retention.viewmodel.RetentionReportDetailViewModel;
import com.prisalin.honeypot.service.parcel.report.viewmodel.ManyParcelDetailViewModel;
import com.prisalin.honeypot.service.parcel.report.viewmodel.ParcelReportByCompanyViewModel;
import com.prisalin.honeypot.service.parcel.report.viewmodel.ParcelReportViewModel;
import com.prisalin.honeypot.service.parcel.report.viewmodel.ReportViewModel;
import com.prisalin.honeypot.service.parcel.report.viewmodel.RetentionReportViewModel;
import com.prisalin.honeypot.service.parcel.report.viewmodel.SmsReportViewModel;
import com.prisalin.honeypot.service.parcel.retention.model.RetentionModel;
import com.prisalin.honeypot.service.parcel.retention.viewmodel.RetentionViewModel;
import com.prisalin.honeypot.service.parcel.send.details.model.SendParcelDetailModel;
import com.prisalin.honeypot.service.parcel.send.details.viewmodel.SendParcelDetailViewModel;
import com.prisalin.honeypot.service.parcel.send.model.CancelParcelModel;
import com.prisalin.honeypot.service.parcel.send.model.GotParcelModel;
import com.prisalin.honeypot.service.parcel.send.model.SendParcelModel;
import com.prisalin.honeypot.service.parcel.send.model.WaitDeliveryModel;
import com.prisalin.honeypot.service.parcel.send.model.WaitPrintModel;
import com.prisalin.honeypot.service.parcel.send.report.model.SendParcelReportModel;
import com.prisalin.honeypot.service.parcel.send.report.viewmodel.SendParcelReportViewModel;
import com.prisalin.honeypot.service.parcel.send.viewmodel.CancelParcelViewModel;
import com.prisalin.honeypot.service.parcel.send.viewmodel.GotParcelViewModel;
import com.prisalin.honeypot.service.parcel.send.viewmodel.SendParcelViewModel;
import com.prisalin.honeypot.service.parcel.send.viewmodel.WaitDeliveryViewModel;
import com.prisalin.honeypot.service.parcel.send.viewmodel.WaitPrintViewModel;
import com.prisalin.honeypot.service.parcel.sendparcel.authentication.model.RealNameAuthenticationModel;
import com.prisalin.honeypot.service.parcel.sendparcel.authentication.viewmodel.RealNameAuthenticationViewModel;
import com.prisalin.honeypot.service.parcel.sendparcel.order.model.SendParcelOrderModel;
import com.prisalin.honeypot.service.parcel.sendparcel.order.success.model.SendParcelSuccessModel;
import com.prisalin.honeypot.service.parcel.sendparcel.order.success.viewmodel.SendParcelSuccessViewModel;
import com.prisalin.honeypot.service.parcel.sendparcel.order.viewmodel.SendParcelOrderViewModel;

/**
 * Extends NewInstanceFactory only to replace create, because each view model here is built with
 * two constructor arguments, the Application and a model, which the inherited no-argument path
 * cannot supply.
 */
public class ParcelViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  /**
   * Volatile so that a thread reading a non-null value outside the lock in getInstance also sees
   * the fully constructed factory. It is null until the first getInstance and again after
   * destroyInstance.
   */
  private static volatile ParcelViewModelFactory INSTANCE;

  /**
   * The Application captured at construction and passed unchanged to every view model and model
   * that create builds. It is final, so switching to another Application needs destroyInstance
   * followed by getInstance.
   */
  private final Application mApplication;

  /**
   * Private so that instances only come from getInstance, which keeps one factory per process at a
   * time.
   */
  private ParcelViewModelFactory(Application application) {
    mApplication = application;
  }

  /**
   * Returns the shared factory, creating it on first use. The argument only matters on that first
   * call: getInstance(appA) followed by getInstance(appB) returns the same factory, still holding
   * appA.
   */
  public static ParcelViewModelFactory getInstance(Application application) {

    // The unlocked check lets every call after the first return without synchronizing.
    if (INSTANCE == null) {
      synchronized (ParcelViewModelFactory.class) {
        // Checked again under the lock because two threads can both pass the outer check while it
        // is still null. The second thread to enter must see the first one's instance and not
        // build another.
        if (INSTANCE == null) {
          INSTANCE = new ParcelViewModelFactory(application);
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Clears the shared reference without taking the lock. View models already built keep the
   * Application they were given. Only the next getInstance builds a new factory, bound to whatever
   * Application it receives.
   */
  public static void destroyInstance() {
    INSTANCE = null;
  }

  /**
   * ViewModelProvider calls this when its store lacks the requested class. Each call builds a new
   * pair, so reuse comes from the provider's store, not from here. The checks run top to bottom
   * and the first whose class can be assigned to modelClass wins, so order decides the result when
   * modelClass is a supertype: passing ViewModel.class matches the first check and yields a
   * ReportViewModel. A null modelClass fails on the first isAssignableFrom call with a
   * NullPointerException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    // 收件管理
    if (modelClass.isAssignableFrom(ReportViewModel.class)) {
      // The unchecked cast holds because this branch is taken only when modelClass accepts
      // ReportViewModel. The same reasoning covers every branch below.
      return (T) new ReportViewModel(mApplication, new ReportModel(mApplication));
    }

    if (modelClass.isAssignableFrom(ProblemViewModel.class)) {
      return (T) new ProblemViewModel(mApplication, new ProblemModel(mApplication));
    }

    if (modelClass.isAssignableFrom(DeviceViewModel.class)) {
      return (T) new DeviceViewModel(mApplication, new DeviceModel(mApplication));
    }
    //收件管理结束
    if (modelClass.isAssignableFrom(DeliveryFailedViewModel.class)) {
      // Each branch creates a new model alongside its view model, so no model instance is shared
      // between two view models built here.
      return (T) new DeliveryFailedViewModel(mApplication,
          new DeliveryFailedModel(mApplication));
    }

    if (modelClass.isAssignableFrom(RetentionViewModel.class)) {
      return (T) new RetentionViewModel(mApplication,
          new RetentionModel(mApplication));
    }

    if (modelClass.isAssignableFrom(BackViewModel.class)) {
      return (T) new BackViewModel(mApplication,
          new BackModel(mApplication));
    }

    if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
      return (T) new NotificationViewModel(mApplication,
          new NotificationModel(mApplication));
    }

    if (modelClass.isAssignableFrom(OverTimeViewModel.class)) {
      return (T) new OverTimeViewModel(mApplication,
          new OverTimeModel(mApplication));
    }
    // 守护者
    if (modelClass.isAssignableFrom(InputViewModel.class)) {
      // An exact class reaches its branch only after all earlier checks fail. InputViewModel is
      // the ninth check, so eight comparisons run before it matches.
      return (T) new InputViewModel(mApplication, new InputModel(mApplication));
    }

    if (modelClass.isAssignableFrom(OutputViewModel.class)) {
      return (T) new OutputViewModel(mApplication,
          new OutputModel(mApplication));
    }

    // 余额管理
    if (modelClass.isAssignableFrom(BalanceViewModel.class)) {
      return (T) new BalanceViewModel(mApplication,
          new BalanceModel(mApplication));
    }

    if (modelClass.isAssignableFrom(BillViewModel.class)) {
      // BillViewModel is the twelfth check and is reached after eleven failed comparisons. The
      // scan cost grows with a branch's position, but it is paid only when the provider's store
      // has no instance yet.
      return (T) new BillViewModel(mApplication, new BillModel(mApplication));
    }

    if (modelClass.isAssignableFrom(ConsumeViewModel.class)) {
      return (T) new ConsumeViewModel(mApplication,
          new ConsumeModel(mApplication));
    }

    if (modelClass.isAssignableFrom(RechargeViewModel.class)) {
      return (T) new RechargeViewModel(mApplication,
          new RechargeModel(mApplication));
    }
    // 日常报表
    if (modelClass.isAssignableFrom(ParcelReportViewModel.class)) {
      // Each report view model gets its own model object. A new screen needs its own branch placed
      // before the final throw, or create rejects it.
      return (T) new ParcelReportViewModel(mApplication,
          new ParcelReportModel(mApplication));
    }
    if (modelClass.isAssignableFrom(RetentionReportViewModel.class)) {
      return (T) new RetentionReportViewModel(mApplication,
          new RetentionReportModel(mApplication));
    }
    if (modelClass.isAssignableFrom(DateReportViewModel.class)) {
      return (T) new DateReportViewModel(mApplication,
          new DateReportModel(mApplication));
    }

    if (modelClass.isAssignableFrom(RetentionReportDetailViewModel.class)) {
      return (T) new RetentionReportDetailViewModel(mApplication,
          new RetentionReportDetailModel(mApplication));
    }

    if (modelClass.isAssignableFrom(SmsReportViewModel.class)) {
      return (T) new SmsReportViewModel(mApplication,
          new SmsReportModel(mApplication));
    }

    if (modelClass.isAssignableFrom(ManyParcelDetailViewModel.class)) {
      return (T) new ManyParcelDetailViewModel(mApplication,
          new ManyParcelDetailModel(mApplication));
    }
//  寄件管理-实时投递视频监控
    if (modelClass.isAssignableFrom(MonitorPlayerViewModel.class)) {
      return (T) new MonitorPlayerViewModel(mApplication,
          new MonitorPlayerModel(mApplication));
    }
//  寄件管理-实时投递监控
    if (modelClass.isAssignableFrom(SendParcelViewModel.class)) {
      // SendParcelViewModel is checked after MonitorPlayerViewModel. For a request naming either
      // exact class the order has no effect; it matters only when a shared supertype is requested.
      return (T) new SendParcelViewModel(mApplication,
          new SendParcelModel(mApplication));
    }

//  寄件管理-待打印
    if (modelClass.isAssignableFrom(WaitPrintViewModel.class)) {
      return (T) new WaitPrintViewModel(mApplication,
          new WaitPrintModel(mApplication));
    }

//  寄件管理-待投递不可取消
    if (modelClass.isAssignableFrom(CancelParcelViewModel.class)) {
      return (T) new CancelParcelViewModel(mApplication,
          new CancelParcelModel(mApplication));
    }

//  寄件管理-已收已取件不可取消
    if (modelClass.isAssignableFrom(GotParcelViewModel.class)) {
      return (T) new GotParcelViewModel(mApplication,
          new GotParcelModel(mApplication));
    }

//  寄件管理-待投递取消投递
    if (modelClass.isAssignableFrom(WaitDeliveryViewModel.class)) {
      return (T) new WaitDeliveryViewModel(mApplication,
          new WaitDeliveryModel(mApplication));
    }

//  寄件管理-寄件详情
    if (modelClass.isAssignableFrom(SendParcelDetailViewModel.class)) {
      return (T) new SendParcelDetailViewModel(mApplication,
          new SendParcelDetailModel(mApplication));
    }

//  寄件管理-寄件报表
    if (modelClass.isAssignableFrom(SendParcelReportViewModel.class)) {
      return (T) new SendParcelReportViewModel(mApplication,
          new SendParcelReportModel(mApplication));
    }
//  寄件管理-发件下单-通讯录
    if (modelClass.isAssignableFrom(AddressBookListViewModel.class)) {
      // The address-book list and the address detail screen share one heading but each gets its
      // own view model and model pair.
      return (T) new AddressBookListViewModel(mApplication,
          new AddressBookListModel(mApplication));
    }
    //  寄件管理-发件下单-通讯录
    if (modelClass.isAssignableFrom(AddressDetailViewModel.class)) {
      return (T) new AddressDetailViewModel(mApplication,
          new AddressDetailModel(mApplication));
    }
//  寄件管理-发件下单
    if (modelClass.isAssignableFrom(SendParcelOrderViewModel.class)) {
      return (T) new SendParcelOrderViewModel(mApplication,
          new SendParcelOrderModel(mApplication));
    }

//  寄件管理-发件下单-实名认证
    if (modelClass.isAssignableFrom(RealNameAuthenticationViewModel.class)) {
      return (T) new RealNameAuthenticationViewModel(mApplication,
          new RealNameAuthenticationModel(mApplication));
    }
//  寄件管理-发件下单-订单详情
    if (modelClass.isAssignableFrom(SendParcelSuccessViewModel.class)) {
      return (T) new SendParcelSuccessViewModel(mApplication,
          new SendParcelSuccessModel(mApplication));
    }

    // 守护者
    if (modelClass.isAssignableFrom(OutputFailedViewModel.class)) {
      // A second group under the same heading as InputViewModel and OutputViewModel. These failed
      // variants are matched only here, after all the send-parcel checks.
      return (T) new OutputFailedViewModel(mApplication,
          new OutputFailedModel(mApplication));
    }

    if (modelClass.isAssignableFrom(InputFailedViewModel.class)) {
      return (T) new InputFailedViewModel(mApplication,
          new InputFailedModel(mApplication));
    }

    // 余额管理
    if (modelClass.isAssignableFrom(WalletRechargeViewModel.class)) {
      // WalletRechargeViewModel is matched separately from RechargeViewModel earlier in the chain.
      // A request for it lands here only when none of the earlier classes is assignable to it.
      return (T) new WalletRechargeViewModel(mApplication,
          new WalletRechargeModel(mApplication));
    }

    // The problem-parcel list and detail screens sit after the older ProblemViewModel branch and
    // are reached only when that earlier check does not fit modelClass.
    if (modelClass.isAssignableFrom(ProblemParcelListViewModel.class)){
      return (T) new ProblemParcelListViewModel(mApplication,
          new ProblemParcelListModel(mApplication));
    }

    if (modelClass.isAssignableFrom(ProblemParcelDetailViewModel.class)){
      return (T) new ProblemParcelDetailViewModel(mApplication,
          new ProblemParcelDetailModel(mApplication));
    }

    //公司日报表
    if (modelClass.isAssignableFrom(ParcelReportByCompanyViewModel.class)){
      // This is the last branch before the throw. ParcelReportByCompanyViewModel is checked after
      // every other class, so it is chosen only when no earlier class fits modelClass.
      return (T) new ParcelReportByCompanyViewModel(mApplication,
          new ParcelReportByCompanyModel(mApplication));
    }

    // Any class not matched above ends here, including a ViewModel subclass that no branch names.
    // The message carries the fully qualified class name to show which class has no branch.
    throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
  }
}
