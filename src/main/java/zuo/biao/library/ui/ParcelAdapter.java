/*
 * Binds parcel records to RecyclerView rows and wires each row's controls to warehouse actions:
 * checkout, move, SMS resend, phone edit, return to courier, printing the pickup code, calling and
 * opening details. onBindViewHolder picks the visible controls from the parcel's expressStatus
 * string and the adapter's type. Each action goes through NetWorkUtils with a callback. The list
 * given to the constructor is kept by reference and changed in place by refresh, loadMore and
 * getNewState, so the caller sees the same contents. After a successful checkout, phone edit or
 * return, the OnReLoadLister is called if it is set, so the host can reload; a resent SMS instead
 * refetches that one parcel.
 */
package zuo.biao.library.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.entity.delivery.DeliveryReturnBean;
import com.prisalin.honeypot.service.common.entity.output.OutputWarehouseBean;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp.ParcelMessage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseListenerWithType;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.listen.OnReLoadLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.PhoneUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.PrintUtils;
import zuo.biao.library.util.StringUtil;

/**
 * 包裹列表适配器
 */
public class ParcelAdapter extends RecyclerView.Adapter<ParcelAdapter.MyViewHolder> {
	private static final String THIS_FILE = "ParcelAdapter";

	private LayoutInflater inflater;
	private List<ParcelMessage> mList;
	Activity context;
	/**
	 * Screen mode set by the three-argument constructor. "retention" turns the waitOut action into
	 * a move, and "output" shows the out time instead of the in time. It is empty by default, so
	 * neither case applies.
	 */
	private String type = "";
	/**
	 * This is optional, and every place that uses it checks it for null before calling onReLoad.
	 */
	OnReLoadLister lister;
	/**
	 * Holds the return dialog opened most recently from any row; each tap on a return button
	 * replaces it.
	 */
	public DeliveryReturnDialog dialog;

	/**
	 * The list is stored, not copied, and it must not be null because getItemCount reads its size.
	 */
	public ParcelAdapter(Activity context, List<ParcelMessage> list) {
		this.context = context;
		this.mList = list;
		inflater = LayoutInflater.from(context);
	}

	public ParcelAdapter(Activity context, List<ParcelMessage> list, String type) {
		this.context = context;
		this.mList = list;
		this.type = type;
		inflater = LayoutInflater.from(context);
	}

	//创建ViewHolder
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row to the parent itself.
		View view = inflater.inflate(R.layout.main_list_item_parcel, parent, false);
		MyViewHolder viewHolder = new MyViewHolder(view);
		return viewHolder;
	}

	public void setOnReLoadLister(OnReLoadLister lister) {
		this.lister = lister;
	}

	public List<ParcelMessage> getList() {
		return mList;
	}

	//绑定ViewHolder
	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		final ParcelMessage parcelMessage = mList.get(position);

		if (StringUtils.isNotNull(parcelMessage)) {
			String informStatus = OrderUtils.InformStatusCode2State(parcelMessage.getNoticeStatus());
			boolean isPrint = false;
			// Rows are recycled, so the button bar and the edit-phone icon start hidden and are
			// shown again only for the statuses below. Without this reset, a previous parcel's
			// controls would stay visible in this row.
			holder.parcelRlBtn.setVisibility(View.GONE);
			/* 编辑手机号 */
			holder.parcelIvEditPhone.setVisibility(View.GONE);
			if (StringUtils.isNotNullAndEmpty(parcelMessage.getExpressStatus())) {
				// waitOut, send and stayback share the action bar, and the checks below decide
				// which parts of it appear.
				if (parcelMessage.getExpressStatus().equals("waitOut") || parcelMessage.getExpressStatus().equals("send") || parcelMessage.getExpressStatus().equals("stayback")) {//待出库
					holder.parcelRlBtn.setVisibility(View.VISIBLE);
					// In retention mode a waitOut parcel gets a move button instead of checkout.
					// The button opens the move screen with the parcel passed as JSON, and
					// resend-SMS is hidden.
					if (parcelMessage.getExpressStatus().equals("waitOut") && type.equals("retention")) {
						holder.parcelMoveWarehouse.setText("移库");
						holder.parcelSendMessage.setVisibility(View.GONE);
						holder.parcelMoveWarehouse.setOnClickListener(view -> {
							ARouter.getInstance().build("/warehouse/move/view/MoveWarehouseActivity").withString("parcelMessage",new Gson().toJson(parcelMessage)).navigation();
						});
					} else {
						holder.parcelMoveWarehouse.setText("出库");
						holder.parcelSendMessage.setVisibility(View.VISIBLE);
						// The checkout request is a one-item list built once at bind time from the
						// express number, the literal "1" and the pickup code.
						List<OutputWarehouseBean> outputWarehouseBeanList = new ArrayList<>();
						outputWarehouseBeanList.add(new OutputWarehouseBean(parcelMessage.getExpressNumber(), "1", parcelMessage.getPickUpCode()));
						holder.parcelMoveWarehouse.setOnClickListener(view -> {
							new AlertDialog(context, "小蜜提醒", "确定出库？", true, 0,
									(dialog, confirm) -> {
										if (confirm) {
											NetWorkUtils.outputWarehouse(context,outputWarehouseBeanList, new OnHttpResponseLister() {
												@Override
												public void onSuccess(String response) {
													// A reply longer than five characters is shown as
													// the failure text. A shorter reply counts as
													// success and triggers a reload: "OK" (2 characters)
													// succeeds, while a reply of six or more characters
													// is toasted as a failure.
													if(response.length() > 5){
														ToastUtil.showShort(context,"出库失败："+ response);
													}else {
														ToastUtil.showShort(context, "出库成功");
														if (lister != null) {
															lister.onReLoad();
														}
													}
												}

												@Override
												public void onError(String msg) {
													ToastUtil.showShort(context, "出库失败：" + msg);
												}
											});
										}
									}).show();
						});
					}
					// Return to courier is offered for waitOut and send, but not for stayback.
					if (parcelMessage.getExpressStatus().equals("waitOut") || parcelMessage.getExpressStatus().equals("send")) {//可以退回
						holder.parcelLlDeliveryReturn.setVisibility(View.VISIBLE);
					} else {
						holder.parcelLlDeliveryReturn.setVisibility(View.GONE);
					}
					// The icon was hidden during the reset at the top, so stayback parcels keep it
					// hidden.
					if(!parcelMessage.getExpressStatus().equals("stayback")){//可以编辑手机号
						holder.parcelIvEditPhone.setVisibility(View.VISIBLE);
					}
					holder.parcelIvEditPhone.setOnClickListener(view -> {
						String phone;
						// The editor opens prefilled only when the stored number passes
						// StringUtil.isPhone; otherwise it opens empty.
						if (StringUtil.isPhone(parcelMessage.getAddresseePhone())) {
							phone = parcelMessage.getAddresseePhone();
						} else {
							phone = "";
						}
						context.startActivity(EditTextInfoWindow.createIntent(context, EditTextInfoWindow.TYPE_PHONE, phone, new OnHttpResponseLister() {
							@Override
							public void onSuccess(String response) {
								// An unchanged number skips the server call and only reports
								// success.
								if (response.equals(phone)) {
									ToastUtil.showShort(context, "操作成功");
								} else {
									// A copy carries the new number, so a failed save leaves the row's message unchanged.
									ParcelMessage edited = new Gson().fromJson(new Gson().toJson(parcelMessage), ParcelMessage.class);
									edited.setAddresseePhone(response);
									NetWorkUtils.editPhoneNum(context, edited, new OnHttpResponseLister() {
										@Override
										public void onSuccess(String response) {
											// The bound parcel takes the new number only after the
											// server accepts it.
											parcelMessage.setAddresseePhone(edited.getAddresseePhone());
											ToastUtil.showShort(context, "修改并重发短信成功");
											if (lister != null) {
												lister.onReLoad();
											}
										}

										@Override
										public void onError(String msg) {

										}
									});
								}
							}

							@Override
							public void onError(String msg) {

							}
						}));
					});
					holder.parcelSendMessage.setOnClickListener(view -> {
						new AlertDialog(context, "小蜜提醒", "确定重发短信？", true, 0,
								(dialog, confirm) -> {
									if (confirm) {
										// sendMessage picks whose phone to send to from the
										// parcel's status.
										sendMessage(parcelMessage);
									}
								}).show();
					});
				} else if (parcelMessage.getExpressStatus().equals("delivery")) {//已取件
					// These statuses hide the bar again. Any other status keeps it hidden because
					// of the reset above.
					holder.parcelRlBtn.setVisibility(View.GONE);
				} else if (parcelMessage.getExpressStatus().equals("returned")) {//已退回
					holder.parcelRlBtn.setVisibility(View.GONE);
				} else if (parcelMessage.getExpressStatus().equals("rejection")) {//已拒收
					holder.parcelRlBtn.setVisibility(View.GONE);
				} else if (parcelMessage.getExpressStatus().equals("stationRejection")) {//站点拒收
					holder.parcelRlBtn.setVisibility(View.GONE);
				}
			}
			// Only the exact type "output" shows the out time; every other type, including the
			// empty default, shows the in time.
			if ("output".equals(type)) {
				holder.parcelTvStateTimeDetail.setText(parcelMessage.getOrderOutTime());
			} else {
				holder.parcelTvStateTimeDetail.setText(parcelMessage.getOrderInTime());
			}
			// An empty mapped notice status reads as awaiting notification. A status containing
			// the notify-failed text also shows the stored error reason, and any other status
			// hides that reason.
			if (StringUtils.isNotNullAndEmpty(informStatus)) {
				holder.parcelTvStateHint.setText("短信" + informStatus);
				if (informStatus.contains("通知失败")) {
					holder.parcelTvFailReason.setVisibility(View.VISIBLE);
					holder.parcelTvFailReason.setText(parcelMessage.getMsgErrorReason());
				} else {
					holder.parcelTvFailReason.setVisibility(View.GONE);
				}
			} else {
				holder.parcelTvStateHint.setText("待通知");
				holder.parcelTvFailReason.setVisibility(View.GONE);
			}
			holder.parcelTvState.setText(OrderUtils.expressStateCode2State(parcelMessage.getExpressStatus()));
			holder.parcelTvExpressDetail.setText(parcelMessage.getExpressNumber());
			holder.parcelTvExpressCompany.setText(OrderUtils.expressCode2Company(parcelMessage.getExpressCompany()));
			// When both name and phone exist they are joined by four spaces; otherwise whichever
			// one is present is shown, or the text is cleared.
			if (StringUtils.isNotNullAndEmpty(parcelMessage.getAddressee()) && StringUtils.isNotNullAndEmpty(parcelMessage.getAddresseePhone())) {
				holder.parcelTvPhoneNameDetail.setText(parcelMessage.getAddressee() + "    " + parcelMessage.getAddresseePhone());
			} else if (StringUtils.isNotNullAndEmpty(parcelMessage.getAddressee())) {
				holder.parcelTvPhoneNameDetail.setText(parcelMessage.getAddressee());
			} else if (StringUtils.isNotNullAndEmpty(parcelMessage.getAddresseePhone())) {
				holder.parcelTvPhoneNameDetail.setText(parcelMessage.getAddresseePhone());
			} else {
				holder.parcelTvPhoneNameDetail.setText("");
			}
			// INVISIBLE, unlike GONE, keeps the icon's space in the layout.
			if (StringUtil.isPhone(parcelMessage.getAddresseePhone())) {
				holder.parcelIvPhoneCall.setVisibility(View.VISIBLE);
			} else {
				holder.parcelIvPhoneCall.setVisibility(View.INVISIBLE);
			}
			/* 取件码 */
			if (StringUtils.isNotNullAndEmpty(parcelMessage.getPickUpCode())) {
				// A pickup code shows the print area with the code in it. The waitOut check below
				// runs afterwards and decides whether the print icon and label stay visible.
				holder.parcelRlPrint.setVisibility(View.VISIBLE);
				holder.parcelTvStateTime.setText(parcelMessage.getPickUpCode());
				holder.parcelIvPrint.setVisibility(View.VISIBLE);
				holder.parcelTvPrint.setVisibility(View.VISIBLE);
			} else {
				holder.parcelRlPrint.setVisibility(View.GONE);
			}
			if ("waitOut".equals(parcelMessage.getExpressStatus())) {
				holder.parcelIvPrint.setVisibility(View.VISIBLE);
				holder.parcelTvPrint.setVisibility(View.VISIBLE);
				isPrint = true;
			} else {
				holder.parcelIvPrint.setVisibility(View.GONE);
				holder.parcelTvPrint.setVisibility(View.GONE);
			}

			holder.mainRlDetail.setOnClickListener(view -> {
				ARouter.getInstance().build("/main/parcel/view/ParcelDetailActivity").withString("parcelMessage",new Gson().toJson(parcelMessage)).navigation();
			});
			holder.parcelIvPhoneCall.setOnClickListener(view -> {
				PhoneUtils.callPhone(context, "" + parcelMessage.getAddresseePhone());
			});
			holder.parcelTvPhoneNameDetail.setOnClickListener(view -> {
				PhoneUtils.callPhone(context, "" + parcelMessage.getAddresseePhone());
			});
			// The lambda needs an effectively final copy. Printing runs only for waitOut parcels,
			// so tapping the code area for any other status does nothing.
			final boolean finalIsPrint = isPrint;
			holder.parcelRlPrint.setOnClickListener(view -> {
				if (finalIsPrint) {
					PrintUtils.printPickupCode(context, parcelMessage.getPickUpCode(), parcelMessage.getAddresseePhone(), parcelMessage.getExpressNumber());
				}
			});

			holder.parcelLlDeliveryReturn.setOnClickListener(view -> {
				// The courier list is requested first, and the dialog is built right away without
				// waiting for the reply.
				NetWorkUtils.getDeliveryList(context);// 获取快递员信息
                dialog = new DeliveryReturnDialog(context, "退回至快递员", true, 0,
						(dialog, confirm, deliveryMan, deliveryPhone, returnType) -> {
							if (confirm) {
								// The return request carries the order id, the literal "2", an
								// empty string, and the courier name, phone and return type chosen
								// in the dialog.
								DeliveryReturnBean deliveryReturnBean = new DeliveryReturnBean(parcelMessage.getOrderId(), "2", "", deliveryMan, deliveryPhone, returnType);
								NetWorkUtils.returnWarehouse(context, deliveryReturnBean, new OnHttpResponseLister() {
									@Override
									public void onSuccess(String response) {
										// The reload runs from the success dialog's callback
										// rather than directly in onSuccess.
										new AlertDialog(context, "小蜜提醒", "退回成功", false, 0,
												(dialog, confirm) -> {
                                                    if(lister!=null){
                                                        lister.onReLoad();
                                                    }
                                                }).show();
									}

									@Override
									public void onError(String msg) {

									}
								});
							}
						});
                dialog.show();
			});
		}
	}

	/**
	 * Resends the pickup SMS. It uses the courier's phone for stayback parcels and the recipient's
	 * phone for all others, then refreshes that one parcel when the send succeeds.
	 */
	private void sendMessage(ParcelMessage parcelMessage) {
		String phone = "";
		phone += parcelMessage.getAddresseePhone();
		// stayback 状态重发短信给快递员，其它重发短信给收件人
		if (parcelMessage.getExpressStatus().equals("stayback")) {
			phone = "";
			phone += parcelMessage.getDeliveryManPhone();
		}
		NetWorkUtils.sendMessageAgain(context, phone, parcelMessage.getExpressNumber(), new OnHttpResponseLister() {
			@Override
			public void onSuccess(String response) {
				ToastUtil.showShort(context, "发送成功");
					/*获取新的状态刷新*/
				int mTitlePosition = mList.indexOf(parcelMessage);
				getNewState(parcelMessage, mTitlePosition);
			}

			@Override
			public void onError(String msg) {

			}
		});
	}


	@Override
	public int getItemCount() {
		return mList.size();
	}

	/**
	 * 刷新
	 */
	public void refresh(List<ParcelMessage> list) {
		// Clears and refills the shared list in place rather than replacing the reference, so
		// getList and the caller's list stay in step.
		this.mList.clear();
		this.mList.addAll(list);
		this.notifyDataSetChanged();
	}

	/**
	 * 加载更多
	 */
	public void loadMore(List<ParcelMessage> list) {
		// Appends after the existing items, but redraws the whole list rather than only the new
		// range.
		this.mList.addAll(list);
		this.notifyDataSetChanged();
	}

	/**
	 * 刷新某一个Item
	 */
	public void getNewState(ParcelMessage parcelMessage, final int index) {
		// If index no longer holds this parcel when the reply arrives, the parcel is looked up
		// again, and a parcel no longer in mList is skipped. Only that element is replaced,
		// and only that row is redrawn.
		NetWorkUtils.getSingleParcelInfo(parcelMessage.getExpressNumber(), new OnHttpResponseListenerWithType<ParcelMessage>() {
			@Override
			public void onSuccess(ParcelMessage response) {
				// The identity check is tried first, and indexOf (which uses equals) is the
				// fallback. For example, if a refresh moved the parcel from index 3 to 5, then
				// mList.get(3) is a different object, indexOf returns 5, and row 5 is updated.
				int current = index >= 0 && index < mList.size() && mList.get(index) == parcelMessage ? index : mList.indexOf(parcelMessage);
				if (current < 0) {
					return;
				}
				mList.set(current, response);
				notifyItemChanged(current);
			}

			@Override
			public void onError(String msg) {
				//刷新失败
			}
		});

	}

	/**
	 * ViewHolder类，简化获取和使用子view
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {

		TextView parcelTvState;
		TextView parcelTvStateHint;
		TextView parcelTvStateTime;
		TextView parcelTvStateTimeDetail;
		View parcelUnderline;
		TextView parcelTvPhoneNameDetail;
		ImageView parcelIvPhoneCall;
		ImageView parcelIvEditPhone;
		TextView parcelTvExpressDetail;
		TextView parcelTvExpressCompany;
		RelativeLayout mainRlDetail;
		RelativeLayout parcelRlDetail;
		TextView parcelMoveWarehouse;
		TextView parcelSendMessage;
		LinearLayout parcelRlBtn;
		TextView parcelDeliveryReturn;
		TextView parcelTvFailReason;
		ImageView parcelIvPrint;
		TextView parcelTvPrint;
		RelativeLayout parcelRlPrint;
		LinearLayout parcelLlDeliveryReturn;

		/**
		 * Looks up every child view once per inflated row, so binding does not search the view
		 * tree again.
		 */
		MyViewHolder(View view) {
			super(view);
			parcelTvState = view.findViewById(R.id.parcel_tv_state);
			parcelTvStateHint = view.findViewById(R.id.parcel_tv_state_hint);
			parcelTvStateTime = view.findViewById(R.id.parcel_tv_state_time);
			parcelTvStateTimeDetail = view.findViewById(R.id.parcel_tv_state_time_detail);
			parcelUnderline = view.findViewById(R.id.parcel_underline);
			parcelTvPhoneNameDetail = view.findViewById(R.id.parcel_tv_phone_name_detail);
			parcelIvPhoneCall = view.findViewById(R.id.parcel_iv_phone_call);
			parcelIvEditPhone = view.findViewById(R.id.parcel_iv_edit_phone);
			parcelTvExpressDetail = view.findViewById(R.id.parcel_tv_express_detail);
			parcelTvExpressCompany = view.findViewById(R.id.parcel_tv_express_company);
			mainRlDetail = view.findViewById(R.id.main_rl_detail);
			parcelRlDetail = view.findViewById(R.id.parcel_rl_detail);
			parcelMoveWarehouse = view.findViewById(R.id.parcel_move_warehouse);
			parcelSendMessage = view.findViewById(R.id.parcel_send_message);
			parcelRlBtn = view.findViewById(R.id.parcel_rl_btn);
			parcelDeliveryReturn = view.findViewById(R.id.parcel_delivery_return);
			parcelTvFailReason = view.findViewById(R.id.parcel_tv_fail_reason);
			parcelIvPrint = view.findViewById(R.id.parcel_iv_print);
			parcelTvPrint = view.findViewById(R.id.parcel_tv_print);
			parcelRlPrint = view.findViewById(R.id.parcel_rl_print);
			parcelLlDeliveryReturn = view.findViewById(R.id.parcel_ll_delivery_return);
		}
	}


}
