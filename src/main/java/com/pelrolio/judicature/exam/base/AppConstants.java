/*
 * Collects public static values: mostly string keys, two int codes for question type, one display
 * title, and two fields that are not final, configMap and LOG_ID. Because those two are static and
 * mutable, any code can replace them, and every reader sees the latest value.
 */
package com.pelrolio.judicature.exam.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局常量: preference keys shared by the start-up screens and the main tabs.
 */
public class AppConstants {
    /**
     * Only the string values matter to code that reads or writes with these keys. If a key names
     * stored data, changing its value, not the constant's name, stops it matching data stored
     * under the old value.
     */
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
    /**
     * Subjective is 1 and objective is 2, the reverse of declaration order. Compare against these
     * constants rather than assuming an order.
     */
    public static final int TYPE_SUBJECTIVE = 1;
    /**
     * 服务端下发的配置项, 空表示没有配置
     */
    public static Map<String, String> configMap = new HashMap<>();
    /**
     * SHARE_TITLE is display text, not a key, unlike the constants around it.
     */
    public static final String SHARE_TITLE = "法考题库";
    /**
     * From here most values equal the constant's name; for example, TITLE_KEY is "TITLE_KEY".
     * IS_CONTINUE_KEY, QUESTION_YEARS and the two prefixes are the exceptions.
     */
    public static final String GAME_FIRST_INTRODUCE = "GAME_FIRST_INTRODUCE";
    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String TYPE_KEY = "TYPE_KEY";
    public static final String IS_CONTINUE_KEY = "is_continue";
    public static final String CONTINUE_POSITION_KEY = "CONTINUE_POSITION_KEY";
    public static final String CONTINUE_ANSWERS_KEY = "CONTINUE_ANSWERS_KEY";
    public static final String EXAM_YEAR_KEY = "EXAM_YEAR_KEY";
    public static final String CHAPTER_ID_LIST_KEY = "CHAPTER_ID_LIST_KEY";
    public static final String SHOW_SUBMIT_ERROR_KEY = "SHOW_SUBMIT_ERROR_KEY";
    public static final String SUBMIT_ERROR_MESSAGE_KEY = "SUBMIT_ERROR_MESSAGE_KEY";
    public static final String EXAM_TYPE_KEY = "EXAM_TYPE_KEY";
    public static final String PREF_SECTION_IDS = "PREF_SECTION_IDS";
    public static final String SOURCE_TYPE_KEY = "SOURCE_TYPE_KEY";
    public static final String KEY_ATYPE = "KEY_ATYPE";
    /** 当前练习的记录 id, 提交答案时带上; 空表示没有 */
    public static String LOG_ID = "";
    /**
     * HISTORY_SOURCE_KEY and KEY_HISTORY_TYPE hold different strings, so a value written under one
     * cannot be read with the other.
     */
    public static final String HISTORY_TITLE_KEY = "HISTORY_TITLE_KEY";
    public static final String HISTORY_SOURCE_KEY = "HISTORY_SOURCE_KEY";
    public static final String KEY_HISTORY_TYPE = "KEY_HISTORY_TYPE";
    public static final String MODULE_NAME = "MODULE_NAME";
    public static final String CATEGORY_ID_KEY = "CATEGORY_ID_KEY";
    /** 用户选中的真题年份, 与 YearsAdapter 保存的同一项 */
    public static final String QUESTION_YEARS = "user_select_years";
    public static final String IS_FIRST_LAUNCH_KEY = "IS_FIRST_LAUNCH_KEY";
    public static final String RED_DOT_KEY = "RED_DOT_KEY";
    public static final String KEY_NOTIFICATION_SYNC_TIME = "KEY_NOTIFICATION_SYNC_TIME";
    public static final String EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID";
    public static final String EXTRA_QUESTION_CONTENT = "EXTRA_QUESTION_CONTENT";
    public static final String EXTRA_POINT_ONE = "EXTRA_POINT_ONE";
    public static final String EXTRA_POINT_TWO = "EXTRA_POINT_TWO";
    public static final String EXTRA_POINT_THREE = "EXTRA_POINT_THREE";
    public static final String EXTRA_POINT_FOUR = "EXTRA_POINT_FOUR";
    public static final String EXTRA_GENRE_CODE = "EXTRA_GENRE_CODE";
    /** 题目提示、题干前的固定前缀 */
    public static final String TIPS_PREFIX = "";
    public static final String STEM_PREFIX = "";
    public static final String OBJECTION_SWITCH_KEY = "OBJECTION_SWITCH_KEY";
    public static final String RELATION_CHART_KEY = "RELATION_CHART_KEY";
}
