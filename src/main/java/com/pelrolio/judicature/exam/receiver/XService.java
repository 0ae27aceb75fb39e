/*
 * Extends JPush's JCommonService without adding any behaviour.
 */
package com.pelrolio.judicature.exam.receiver;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {
    public XService() {
    }
}
