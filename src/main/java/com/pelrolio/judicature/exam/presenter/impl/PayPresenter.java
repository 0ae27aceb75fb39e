/*
 * Runs the payment steps for PayView through PayInteractor. requestPay fetches pay parameters,
 * handleOrderNo fetches an order number, and getPayResult asks for the outcome by key. All three
 * requests share one ResponseCallback. The tag string it receives selects how the response is cast
 * and which view method gets it, so a tag must equal one of the three constants to be delivered.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.GetOrderNoEntry;
import com.pelrolio.judicature.exam.entity.GetPayParamsEntity;
import com.pelrolio.judicature.exam.entity.RequestPayParamsEntity;
import com.pelrolio.judicature.exam.interactor.impl.PayInteractor;

import callback.ResponseCallback;
import views.PayView;
import app.exam.PayRequester;
import app.listener.PayOrderCallback;

/**
 * Presenter接口实现类-支付
 */
public class PayPresenter implements PayRequester {

    /** ResponseCallback接口，在Interactor被调用 */
    private ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(Object response, String tag) {
            // A String switch compares with equals, so a null tag throws, while an unknown tag
            // reports a fixed error text through onPayError with a null message.
            switch (tag) {
                case PAY_PARAMS:
                    // PAY_PARAMS responses are cast to GetPayParamsEntity; ORDER_NO and PAY_RESULT
                    // responses are cast to String.
                    GetPayParamsEntity getPayParamsEntity = (GetPayParamsEntity) response;
                    view.onPayParams(getPayParamsEntity);
                    break;
                case ORDER_NO:
                    String orderNo = (String) response;
                    view.getOrderNo(orderNo);
                    break;
                case PAY_RESULT:
                    String entry = (String) response;
                    view.getPayResult(entry);
                    break;
                default:
                    view.onPayError("解析错误", null);
                    break;
            }
        }

        @Override
        public void onFailure(String code, String message) {
            view.onPayError(code, message);
        }
    };
    /**
     * These are compile-time constant strings, which is what allows them as case labels in the
     * switch above.
     */
    public static final String PAY_PARAMS = "getPayParams";
    public static final String ORDER_NO = "getOrderNo";
    public static final String PAY_RESULT = "getPayResult";

    /** 上下文 */
    private Context context;
    /** 接口回调接口(View) */
    private PayView view;
    /** Interactor接口 */
    private PayOrderCallback interactor;

    /** 构造函数 */
	public PayPresenter(Context context, PayView view) {
		this.context = context;
		this.view = view;
		interactor = new PayInteractor();
	}

	@Override
	public void requestPay(RequestPayParamsEntity requestPayParamsEntity) {
        interactor.requestPayParams(context, requestPayParamsEntity, callback);
	}

	@Override
	public void handleOrderNo(GetOrderNoEntry getOrderNoEntry) {
        interactor.requestOrderNo(context, getOrderNoEntry, callback);
	}

	@Override
	public void getPayResult(String id) {
        interactor.requestPayByKey(context, id, callback);
	}
}
