package com.pelrolio.judicature.exam.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局常量: preference keys shared by the start-up screens and the main tabs.
 */
public class AppConstants {
    public static final String THEME_INDEX = "theme_index";
    public static final String FIRST_OPEN_TIME = "first_open_time";
    public static final String DATABASE_UPDATE_TIME = "database_update_time";
    public static final String LOCAL_DATA_INITIALIZED = "local_data_initialized";
    public static final String QUESTION_HISTORY_KEY = "question_history";
    public static final String LOCAL_CACHE = "local_cache";
    public static final String CACHE_KEY = "cache_key";
    public static final String VIP_TAB_FLAG = "vip_tab_flag";
    public static final String LAW_NAME_KEY = "law_name";
    public static final String QUESTION_TYPE_KEY = "question_type";
    /**
     * 首页统计页签的题型: 客观题 2, 主观题 1
     */
    public static final int TYPE_OBJECTIVE = 2;
    public static final int TYPE_SUBJECTIVE = 1;
    /**
     * 服务端下发的配置项, 空表示没有配置
     */
    public static Map<String, String> configMap = new HashMap<>();
}
