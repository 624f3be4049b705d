/*
 * Shared keys that screens put into and read from argument bundles and intents, plus the two
 * search-type codes and the default paging numbers.
 */
package com.galraro.homework.config;

public class PageParam {

    // 条码
    public static final String SEARCH_ISBN_CODE = "code";
    // 搜索请求类别
    public static final int SEARCH_TYPE_BY_BARCODE = 1001 ;
    /**
     * The two search types are told apart only by these int values, so a new type needs a value
     * that neither of them uses.
     */
    public static final int SEARCH_TYPE_BY_BOOKNAME = 1002 ;
    // 书籍名称
    public static final String BOOK_NAME = "book_name";
    // 书籍ISBN
    public static final String BOOK_ISBN = "book_isbn";
    // 书籍ID
    public static final String BOOK_ID = "book_id";
    // 书籍封面
    public static final String BOOK_COVER_IMG = "book_cover";
    // 书籍CIP
    public static final String BOOK_CIP_IMG = "book_cip";
    // 书籍当前位置
    public static final String BOOK_CURRENT_PAGE = "book_current_position";
    // 书籍收藏状态
    public static final String BOOK_COLLECT_STATE = "book_collect_state";
    /**
     * A separate key from BOOK_COLLECT_STATE, so whoever writes and whoever reads a collect flag
     * must use the same constant.
     */
    public static final String COLLECT_STATE = "isCollect";

    //登录页面参数（首页来源）
    public static final String LOGIN_FROM_MAIN = "loginFromMain";

    public static final String LOGIN_PHONE = "phone";

    public static final String WEB_URL = "url";

    public static final String WEB_TITLE = "title";

    public static final String SETTING_VERSION = "version" ;

    /**
     * CollectFragment treats PAGE_INDEX as its first page and asks for PAGE_LIMIT items per
     * request. For example, its second load-more asks for page 3 with limit 10.
     */
    public static final int PAGE_INDEX = 1 ;
    public static final int PAGE_LIMIT = 10 ;
}
