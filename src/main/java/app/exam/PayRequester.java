/*
 * Declares requesting payment from parameters, handling an order-number entry, and getting a pay
 * result from a String.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.GetOrderNoEntry;
import com.pelrolio.judicature.exam.entity.RequestPayParamsEntity;

public interface PayRequester {
    void requestPay(RequestPayParamsEntity requestPayParamsEntity);
    void handleOrderNo(GetOrderNoEntry getOrderNoEntry);
    void getPayResult(String intentParamPayResult);
}
