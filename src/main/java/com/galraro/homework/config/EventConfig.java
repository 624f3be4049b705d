/*
 * Defines the analytics event ids that screens report, plus one helper, onEvent, that forwards a
 * single id to MobclickAgent. Callers pass one of the constants below, and each constant's value
 * is the exact id string sent. Renaming a constant is therefore harmless, but changing its value
 * changes the id that gets reported. onEvent catches any exception from the report, so an
 * analytics failure never interrupts the screen that made the call.
 */
package com.galraro.homework.config;

import com.galraro.comm.StringUtils;
import com.galraro.homework.BangbangApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * Several constant names differ from their values, so match ids seen in reports by value, not by
 * name. For example, SEARCH_CIP_SUBMIT_CLICK sends search_cip_complete_click and
 * LOGIN_SUBMIT_PHONE_CLICK sends login_submit_number_click.
 */
public class EventConfig {

	// 首页PV  home_pv
	public static final String PV_HOME = "home_pv";
	
	// 首页按钮点击  search_click
	public static final String SEARCH_CLICK = "search_click";

	// 搜索条码PV  search_barcode_pv
	public static final String SEARCH_BARCODE_PV = "search_barcode_pv";

	// 搜索条码点击  search_barcode_click
	public static final String SEARCH_BARCODE_CLICK = "search_barcode_click";
	
	// 搜索条码输入点击  search_barcode_input_click
	public static final String SEARCH_BARCODE_INPUT_CLICK = "search_barcode_input_click";
	
	// 搜索条码输入PV  search_barcode_input_pv
	public static final String SEARCH_BARCODE_INPUT_PV = "search_barcode_input_pv";
	
	// 首页搜索标题  search_title_click
	public static final String SEARCH_TITLE_CLICK = "search_title_click";
	
	// 首页搜索标题的搜索按钮点击  search_title_search_click
	public static final String SEARCH_TITLE_SEARCH_CLICK = "search_title_search_click";
	
	// 搜索封面PV  search_cover_pv
	public static final String SEARCH_COVER_PV = "search_cover_pv";
	
	// 搜索CIP PV  search_cip_pv
	public static final String SEARCH_CIP_PV = "search_cip_pv";
	
	// 搜索CIP完成点击  search_cip_complete_click
	public static final String SEARCH_CIP_SUBMIT_CLICK = "search_cip_complete_click";
	
	// 搜索结果PV  search_result_pv
	public static final String SEARCH_RESULT_PV = "search_result_pv";
	
	// 搜索结果S1  search_result_s1
	public static final String SEARCH_RESULT_S1 = "search_result_s1";
	
	// 搜索结果S2  search_result_s2
	public static final String SEARCH_RESULT_S2 = "search_result_s2";
	
	// 搜索结果答案点击  search_result_answer_click
	public static final String SEARCH_RESULT_ANSWER_CLICK = "search_result_answer_click";
	
	// 搜索结果意见反馈点击  search_result_feedback_click
	public static final String SEARCH_RESULT_FEEDBACK_CLICK = "search_result_feedback_click";
	
	// 搜索结果答案详情PV  search_result_answer_detail_pv
	public static final String SEARCH_RESULT_DETAIL_PV = "search_result_answer_detail_pv";
	
	// 搜索结果答案详情收藏点击  search_result_answer_detail_collect_click
	public static final String SEARCH_RESULT_DETAIL_COLLECT_CLICK = "search_result_answer_detail_collect_click";
	
	// 搜索结果答案详情取消点击  search_result_answer_detail_cancel_click
	public static final String SEARCH_RESULT_DETAIL_CANCEL_CLICK = "search_result_answer_detail_cancel_click";
	

	// 【我的】我的答案PV  answer_mine_pv
	public static final String ANSWER_MINE_PV = "answer_mine_pv";

	// 【我的】我的答案点击  answer_mine_answer_click
	public static final String ANSWER_MINE_CLICK = "answer_mine_answer_click";

	// 【我的】上传作业答案点击  answer_mine_upload_the_answer_click
	public static final String ANSWER_MINE_UPLOAD_CLICK = "answer_mine_upload_the_answer_click";

	// 【我的】我的收藏点击  answer_click
	public static final String ANSWER_CLICK = "answer_click";
	

	// 手机登录PV  login_pv
	public static final String LOGIN_PV = "login_pv";

	// 手机登录提交手机号 login_submit_number_click
	public static final String LOGIN_SUBMIT_PHONE_CLICK = "login_submit_number_click";

	// 手机登录验证码PV  login_verification_code_pv
	public static final String LOGIN_CODE_PV = "login_verification_code_pv";

	// 手机登录重新发送验证码  login_verification_code_resend_click
	public static final String LOGIN_RESEND_CODE_CLICK = "login_verification_code_resend_click";

	// 手机登录成功PV  login_succeed_pv
	public static final String LOGIN_SUCCESS_PV = "login_succeed_pv";
	
	/** 事件点击总次数 */
	public static void onEvent(String eventId){
		// Ids that StringUtils.isNotEmpty rejects are dropped here and never reach MobclickAgent.
		if(!StringUtils.isNotEmpty(eventId)) return;
		try{
			// Passes BangbangApplication.getInstance() as the context, so callers need no Context
			// of their own.
			MobclickAgent.onEvent(BangbangApplication.getInstance(), eventId);
		}catch (Exception e){
			// The exception is printed and dropped, so onEvent returns normally and the caller
			// never sees the failure.
			e.printStackTrace();
		}
	}

}
