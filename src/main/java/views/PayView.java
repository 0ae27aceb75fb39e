package views;

import com.pelrolio.judicature.exam.entity.GetPayParamsEntity;

import view.BaseView;

/**
 * View of a payment: order number, pay parameters, pay result and failures.
 */
public interface PayView extends BaseView {
    void getOrderNo(String orderNo);

    void onPayParams(GetPayParamsEntity entity);

    void getPayResult(String result);

    void onPayError(String code, String message);
}
