/*
 * Declares the Java side of a native bridge for event logging. Every member is a static native
 * method whose body comes from a loaded native library, and the class holds no fields or Java
 * logic. String and int getters return named values held on the native side. The FeedbackLogger_,
 * HttpFeedbackLogger_ and KeyValueCollection_ methods drive native objects that are addressed by
 * long handles. A caller gets a handle from a getLogger or create call, passes it with its Java
 * object to each instance method, and frees it with the matching delete_ method. A call whose
 * symbol no loaded library supplies throws UnsatisfiedLinkError at that call.
 */
package com.prisatro.corefacade.logger;

/**
 * There is no declared constructor, so the implicit public one exists, but an instance carries no
 * state and all use goes through the static methods. Marking each static method final stops a
 * subclass from hiding it, so a call made through a subclass name still reaches these bindings.
 */
public class loggerJNI {
  /**
   * The value is a method result, not a compile-time constant, so it cannot be a case label in a
   * switch. Compare it with equals, because nothing here promises the same String instance on each
   * call. Renaming the method changes the symbol it binds to: facebook_event_type_get must be
   * exported as Java_com_prisatro_corefacade_logger_loggerJNI_facebook_1event_1type_1get, and a
   * rename without a matching native export fails at the first call.
   */
  public final static native String facebook_event_type_get();
  public final static native String facebook_event_value_invite_show_get();
  public final static native String facebook_event_value_invite_login_get();
  public final static native String facebook_event_value_invite_send_get();
  public final static native String facebook_event_value_invite_cancel_get();
  /**
   * The facebook_invite_ prefix starts here, distinct from the facebook_event_ prefix above.
   * Lookup by prefix must cover both stems, because each getter is its own native entry point and
   * nothing on the Java side groups them.
   */
  public final static native String facebook_invite_key_request_id_get();
  public final static native String facebook_invite_key_cancel_reason_get();
  public final static native String facebook_invite_value_cancel_noselection_get();
  public final static native String facebook_invite_value_cancel_cancel_get();
  public final static native String facebook_invite_value_cancel_other_get();
  /**
   * Adding a value to this or any other group means declaring one more native getter here and
   * exporting its symbol natively. The Java class alone can't supply a value, because it holds no
   * fields to return.
   */
  public final static native String connect_more_event_type_get();
  public final static native String connect_more_event_value_on_request_show_puk_get();
  public final static native String connect_more_event_value_on_accept_show_puk_get();
  public final static native String connect_more_event_value_friend_request_sent_get();
  public final static native String connect_more_friend_request_to_get();
  public final static native String connect_more_via_account_id_get();
  public final static native String external_share_photo_event_type_get();
  public final static native String external_share_photo_event_value_share_clicked_get();
  public final static native String external_share_photo_event_value_photo_sent_get();
  public final static native String auto_register_event_type_get();
  public final static native String auto_register_event_value_phone_registering_get();
  public final static native String auto_register_event_value_profile_registering_get();
  public final static native String photo_share_reminder_event_type_get();
  /**
   * The native export must match this method name letter for letter, including the spelling
   * notificaiton. JNI binds by exact name, so the Java name and the native symbol can't be
   * corrected independently of each other.
   */
  public final static native String photo_share_reminder_event_value_notificaiton_showed_get();
  public final static native String photo_share_reminder_event_value_action_share_get();
  public final static native String photo_share_reminder_event_value_action_later_get();
  public final static native String photo_share_reminder_event_value_action_never_get();
  public final static native String photo_share_reminder_event_value_photo_sent_get();
  public final static native String pumk_event_type_get();
  public final static native String pumk_key_invite_friend_id_get();
  public final static native String deeplink_event_type_get();
  /**
   * From here, several getters such as yes_get, no_get and success_get carry no group prefix.
   * Nothing in their names ties them to one event family, so find their uses by searching callers
   * rather than by prefix.
   */
  public final static native String peer_account_id_type_get();
  public final static native String install_referrer_get();
  public final static native String vgood_tryme_get();
  public final static native String enabled_get();
  public final static native String redirect_click_through_get();
  public final static native String app_click_through_get();
  public final static native String profile_get();
  public final static native String incall_get();
  public final static native String post_call_get();
  public final static native String filter_get();
  public final static native String store_banner_get();
  public final static native String url_get();
  public final static native String yes_get();
  public final static native String no_get();
  public final static native String product_catalog_tc_get();
  public final static native String product_catalog_store_get();
  public final static native String product_catalog_incall_get();
  public final static native String product_catalog_get();
  public final static native String success_get();
  public final static native String failed_ptm_get();
  public final static native String game_tryme_get();
  public final static native String partner_game_get();
  public final static native String game_get();
  public final static native String processed_get();
  public final static native String confirmed_get();
  public final static native String ad_event_type_get();
  public final static native String store_event_type_get();
  public final static native String atm_get();
  public final static native String tryme_get();
  public final static native String surprise_get();
  public final static native String tryme_postreg_get();
  public final static native String select_all_get();
  public final static native String gr_store_get();
  public final static native String tryme_tc_get();
  public final static native String tryme_store_get();
  /**
   * The getters through post_reg_upgrade_num_contacts_get return Strings like all the others. The
   * num and max_num words in some of these names describe no numeric type here, and a caller
   * holding a count must convert it to text itself.
   */
  public final static native String action_button_ui_action_get();
  public final static native String post_upgrade_ui_action_get();
  public final static native String post_reg_ui_action_get();
  public final static native String post_reg_key_tutorial_ui_get();
  public final static native String post_reg_tutorial_skip_bttn_clicked_get();
  public final static native String post_reg_start_tutorial_get();
  public final static native String post_reg_page_appear_get();
  public final static native String post_reg_key_page_number_get();
  public final static native String post_reg_ptm_num_gifted_get();
  public final static native String post_reg_upgrade_num_gifted_get();
  public final static native String post_reg_upgrade_max_num_gifted_get();
  public final static native String post_reg_upgrade_gifted_friends_get();
  public final static native String post_reg_upgrade_asset_id_get();
  public final static native String post_reg_upgrade_num_contacts_get();
  public final static native String atm_sharing_button_toggled_get();
  public final static native String new_atm_get();
  public final static native String atm_enabled_contact_list_get();
  public final static native String atm_send_dialog_shown_get();
  public final static native String atm_music_dialog_shown_get();
  public final static native String atm_dialog_back_btn_get();
  public final static native String atm_num_contacts_get();
  public final static native String atm_sms_fast_chat_get();
  public final static native String atm_feed_posted_get();
  public final static native String atm_music_shared_get();
  public final static native String atm_gifting_get();
  public final static native String atm_reg_enabled_get();
  public final static native String atm_event_type_get();
  public final static native String tc_get();
  public final static native String demo_animation_stopped_get();
  public final static native String invite_action_button_clicked_get();
  public final static native String new_msg_action_button_clicked_get();
  public final static native String contact_selector_screen_appear_get();
  public final static native String contact_selector_cancel_bttn_clicked_get();
  public final static native String contact_selector_gift_bttn_clicked_get();
  public final static native String game_invite_app_get();
  public final static native String game_invite_invitee_get();
  public final static native String game_invite_relation_get();
  public final static native String game_invite_source_get();
  public final static native String sms_gifting_skipped_get();
  /**
   * The fourteen conv_button_click_value_ getters, from make_audio_call to open_create_gc, each
   * return a String. FeedbackLogger_logConversationButtonClick takes an int first and a String
   * second, so any pairing of these values with that call is made by callers, not enforced by the
   * types here.
   */
  public final static native String conv_button_click_value_make_audio_call_get();
  public final static native String conv_button_click_value_make_video_call_get();
  public final static native String conv_button_click_value_open_audio_drawer_get();
  public final static native String conv_button_click_value_open_mood_drawer_get();
  public final static native String conv_button_click_value_open_ts_drawer_get();
  public final static native String conv_button_click_value_open_spotify_drawer_get();
  public final static native String conv_button_click_value_open_call_menu_get();
  public final static native String conv_button_click_value_open_tc_gallery_get();
  public final static native String conv_button_click_value_open_local_gallery_get();
  public final static native String conv_button_click_value_go_to_take_picture_get();
  public final static native String conv_button_click_value_go_to_take_video_get();
  public final static native String conv_button_click_value_go_to_settings_get();
  public final static native String conv_button_click_value_go_to_choose_location_get();
  public final static native String conv_button_click_value_open_create_gc_get();
  /**
   * The QR block mixes event-type getters with key getters under similar stems. The last one is
   * spelled qr_evnet_qr_context_get and must be called exactly so, because it binds to a native
   * symbol built from that spelling.
   */
  public final static native String qr_event_type_get();
  public final static native String qr_event_type_tap_code_get();
  public final static native String qr_event_type_tap_scanner_get();
  public final static native String qr_event_type_qr_scanned_get();
  public final static native String qr_event_qr_owner_id_get();
  public final static native String qr_event_qr_owner_type_get();
  public final static native String qr_event_scan_failed_reason_get();
  public final static native String qr_event_success_get();
  public final static native String qr_event_type_qr_shared_get();
  public final static native String qr_event_sharedto_media_type_get();
  public final static native String qr_evnet_qr_context_get();
  public final static native String content_state_get();
  public final static native String post_reg_gift_flow_get();
  public final static native String post_reg_upgrade_flow_get();
  public final static native String old_device_id_get();
  public final static native String source_get();
  public final static native String surprise_view_TS_demoed_get();
  public final static native String tc_conversation_id_get();
  public final static native String user_ids_get();
  public final static native String tc_button_name_get();
  public final static native String tc_is_group_chat_get();
  /**
   * The sdk_event_ getters run from the type at this line to sdk_event_session_id_get.
   * FeedbackLogger_logTapSdkEvent further down takes nine values after its handle pair, and its
   * parameters are positional, so matching a value to a position is the caller's job.
   */
  public final static native String sdk_event_type_get();
  public final static native String sdk_event_value_tc_message_get();
  public final static native String sdk_event_value_social_feed_get();
  public final static native String sdk_event_tc_conversation_id_get();
  public final static native String sdk_event_action_text_get();
  public final static native String sdk_event_activated_url_get();
  public final static native String sdk_event_is_from_me_get();
  public final static native String sdk_event_app_id_get();
  public final static native String sdk_event_user_data_get();
  public final static native String sdk_event_is_installation_get();
  public final static native String sdk_event_session_id_get();
  public final static native String store_get();
  public final static native String vg_source_get();
  public final static native String vg_source_incall_get();
  public final static native String vg_source_tc_get();
  public final static native String zero_get();
  public final static native String ui_navigation_event_type_get();
  public final static native String ui_navigation_target_get();
  public final static native String ui_navigation_new_order_get();
  public final static native String birthday_reminder_button_event_get();
  public final static native String tc_event_type_get();
  public final static native String tc_event_type_value_create_attempt_get();
  public final static native String tc_event_type_value_conv_button_click_get();
  public final static native String tc_event_type_value_share_location_get();
  public final static native String tc_event_action_get();
  public final static native String tc_event_source_get();
  public final static native String tc_event_selected_count_get();
  public final static native String tc_event_text_length_get();
  /**
   * The list runs to six action values for creation attempts and then nine source values through
   * uncheck_from_list. Each is a separate JNI entry point, so these fifteen values cost fifteen
   * native symbols, and each call crosses into native code.
   */
  public final static native String tc_create_attempt_action_value_enter_screen_get();
  public final static native String tc_create_attempt_action_value_type_message_get();
  public final static native String tc_create_attempt_action_value_select_contact_get();
  public final static native String tc_create_attempt_action_value_unselect_contact_get();
  public final static native String tc_create_attempt_action_value_create_get();
  public final static native String tc_create_attempt_action_value_cancel_get();
  public final static native String tc_create_attempt_source_value_by_search_get();
  public final static native String tc_create_attempt_source_value_by_keyboard_get();
  public final static native String tc_create_attempt_source_value_from_full_list_get();
  public final static native String tc_create_attempt_source_value_1_1_chat_get();
  public final static native String tc_create_attempt_source_value_side_drawer_get();
  public final static native String tc_create_attempt_source_value_empty_conv_list_get();
  public final static native String tc_create_attempt_source_value_bar_on_chat_tab_get();
  public final static native String tc_create_attempt_source_value_new_message_button_get();
  public final static native String tc_create_attempt_source_value_uncheck_from_list_get();
  /**
   * Five share-location action values are followed by three source values.
   * FeedbackLogger_logTCShareLocationAction and FeedbackLogger_logTCShareLocationSend each take a
   * single int, so these String getters do not plug into those two calls directly.
   */
  public final static native String tc_share_location_action_value_go_to_google_map_get();
  public final static native String tc_share_location_action_value_go_to_apple_map_get();
  public final static native String tc_share_location_action_value_open_map_menu_get();
  public final static native String tc_share_location_action_value_send_message_get();
  public final static native String tc_share_location_action_value_view_received_get();
  public final static native String tc_share_location_source_value_by_search_get();
  public final static native String tc_share_location_source_value_by_drag_get();
  public final static native String tc_share_location_source_value_use_current_get();
  public final static native String social_level_get();
  /**
   * Twenty-eight social_event_type_ getters follow this one, from new_post through
   * discovery_list_mode. Each returns a String fetched by its own native call, and none is a Java
   * constant.
   */
  public final static native String social_event_type_get();
  public final static native String social_event_type_new_post_get();
  public final static native String social_event_type_new_repost_get();
  public final static native String social_event_type_like_get();
  public final static native String social_event_type_comment_get();
  public final static native String social_event_type_tap_feed_get();
  public final static native String social_event_type_tap_feed_fullscreen_get();
  public final static native String social_event_type_tap_hyperlink_get();
  public final static native String social_event_type_view_profile_page_get();
  public final static native String social_event_type_forward_post_get();
  public final static native String social_event_type_forward_profile_to_contacts_get();
  public final static native String social_event_type_list_feed_get();
  public final static native String social_event_type_reply_notification_get();
  public final static native String social_event_type_notification_center_get();
  public final static native String social_event_type_view_cover_picture_get();
  public final static native String social_event_type_view_profile_picture_get();
  public final static native String social_event_type_compose_text_get();
  public final static native String social_event_type_click_record_button_get();
  public final static native String social_event_type_choose_photo_get();
  public final static native String social_event_type_take_photo_get();
  public final static native String social_event_type_arrived_feed_editing_page_get();
  public final static native String social_event_type_choose_video_get();
  public final static native String social_event_type_take_video_get();
  public final static native String social_event_type_record_video_get();
  public final static native String social_event_type_multiple_select_post_get();
  public final static native String social_event_type_notification_receive_get();
  public final static native String social_event_type_attached_picture_to_feed_composer_get();
  public final static native String social_event_type_choose_music_get();
  public final static native String social_event_type_discovery_list_mode_get();
  /**
   * Forty-four social_event_key_ getters run from here to notification_center_effect. More keys
   * with the same prefix appear again after the value block, so a search for a key must cover both
   * places.
   */
  public final static native String social_event_key_position_get();
  public final static native String social_event_key_post_id_get();
  public final static native String social_event_key_original_post_id_get();
  public final static native String social_event_key_repost_source_get();
  public final static native String social_event_key_upload_photo_get();
  public final static native String social_event_key_like_effect_get();
  public final static native String social_event_key_comment_type_get();
  public final static native String social_event_key_comment_mood_get();
  public final static native String social_event_key_comment_mood_category_get();
  public final static native String social_event_key_feed_type_get();
  public final static native String social_event_key_feed_owner_get();
  public final static native String social_event_key_viewer_account_id_get();
  public final static native String social_event_key_viewee_account_id_get();
  public final static native String social_event_key_map_picker_current_lat_get();
  public final static native String social_event_key_map_picker_current_long_get();
  public final static native String social_event_key_map_picker_custom_loc_get();
  public final static native String social_event_key_map_picker_new_lat_get();
  public final static native String social_event_key_map_picker_new_long_get();
  public final static native String social_event_key_user_type_get();
  public final static native String social_event_key_recepient_ids_get();
  public final static native String social_event_key_source_get();
  public final static native String social_event_key_ret_result_num_get();
  public final static native String social_event_key_acc_result_num_get();
  public final static native String social_event_key_discover_session_id_get();
  public final static native String social_event_key_discover_fof_event_type_get();
  public final static native String social_event_key_discover_fof_first_order_id_get();
  public final static native String social_event_key_discover_fof_second_order_id_get();
  public final static native String social_event_key_send_friend_request_to_get();
  public final static native String social_event_key_send_friend_request_from_get();
  public final static native String social_event_key_send_friend_request_option_get();
  public final static native String social_event_key_original_post_user_type_get();
  public final static native String social_event_key_profile_owner_id_get();
  public final static native String social_event_key_act_id_get();
  public final static native String social_event_key_upstream_post_id_get();
  public final static native String social_event_key_subscription_prod_market_id_get();
  public final static native String social_event_key_feed_id_get();
  public final static native String social_event_key_photo_id_get();
  public final static native String social_event_key_sender_id_get();
  public final static native String social_event_key_select_count_get();
  public final static native String social_event_key_select_limit_get();
  public final static native String social_event_key_reply_notification_type_get();
  public final static native String social_event_key_notification_center_method_get();
  public final static native String social_event_key_notification_center_num_get();
  public final static native String social_event_key_notification_center_effect_get();
  /**
   * Seventy-six social_event_value_ getters start here and run to reply_notification_method_smile.
   * Their names nest by a further stem such as source_, feed_type_ or like_effect_, and this
   * nesting exists only in the names.
   */
  public final static native String social_event_value_source_feed_get();
  public final static native String social_event_value_source_media_view_get();
  public final static native String social_event_value_source_single_page_get();
  public final static native String social_event_value_source_profile_get();
  public final static native String social_event_value_source_profile_header_get();
  public final static native String social_event_value_feed_type_status_get();
  public final static native String social_event_value_feed_type_picture_get();
  public final static native String social_event_value_feed_type_repost_get();
  public final static native String social_event_value_feed_type_music_get();
  public final static native String social_event_value_feed_type_video_get();
  public final static native String social_event_value_feed_type_external_video_get();
  public final static native String social_event_value_feed_type_voice_get();
  public final static native String social_event_value_feed_type_text_get();
  public final static native String social_event_value_feed_type_weblink_get();
  public final static native String social_event_value_feed_type_sdk_get();
  public final static native String social_event_value_feed_type_birthday_reminder_get();
  public final static native String social_event_value_feed_type_surprise_get();
  public final static native String social_event_value_upload_photo_feed_image_get();
  public final static native String social_event_value_upload_photo_profile_get();
  public final static native String social_event_value_upload_photo_background_get();
  public final static native String social_event_value_upload_photo_facebook_get();
  public final static native String social_event_value_change_filter_get();
  public final static native String social_event_value_like_effect_expand_get();
  public final static native String social_event_value_like_effect_close_get();
  public final static native String social_event_value_like_effect_like_get();
  public final static native String social_event_value_like_effect_unlike_get();
  public final static native String social_event_value_discover_fof_friend_list_show_get();
  public final static native String social_event_value_discover_fof_friend_show_puk_get();
  public final static native String social_event_value_discover_fof_friend_request_sent_get();
  public final static native String social_event_value_discovery_scroll_get();
  public final static native String social_event_value_privacy_hint_show_get();
  public final static native String social_event_value_privacy_hint_change_clicked_get();
  public final static native String social_event_value_privacy_hint_cancel_clicked_get();
  public final static native String social_event_value_puk_page_friend_request_sent_get();
  public final static native String social_event_value_dating_button_clicked_get();
  public final static native String social_event_value_dating_button_source_details_link_get();
  public final static native String social_event_value_dating_button_source_details_button_get();
  public final static native String social_event_value_dating_button_source_photo_button_get();
  public final static native String social_event_value_dating_button_source_profile_photo_button_get();
  public final static native String social_event_value_paywall_joinbttn_clicked_get();
  public final static native String social_event_value_paywall_cancelbttn_clicked_get();
  public final static native String social_event_value_paywall_purchase_cancelled_get();
  public final static native String social_event_value_send_friend_request_phrase_get();
  public final static native String social_event_value_send_friend_request_option_default_get();
  /**
   * The digits 0, 1 and 2 in these three names are part of the method names. Each method returns a
   * String, not an int, and Java gives no ordering or arithmetic between them.
   */
  public final static native String social_event_value_send_friend_request_option_0_get();
  public final static native String social_event_value_send_friend_request_option_1_get();
  public final static native String social_event_value_send_friend_request_option_2_get();
  public final static native String social_event_value_show_paywall_get();
  public final static native String social_event_value_paywall_purchase_done_get();
  public final static native String social_event_value_privacy_changed_get();
  public final static native String social_event_value_map_picker_appeared_get();
  public final static native String social_event_value_map_picker_pin_moved_get();
  public final static native String social_event_value_map_picker_search_started_get();
  public final static native String social_event_value_map_picker_completed_get();
  public final static native String social_event_value_map_picker_search_completed_get();
  public final static native String social_event_value_map_picker_cancelled_get();
  public final static native String social_event_value_map_picker_search_cancelled_get();
  public final static native String social_event_value_notification_center_method_button_get();
  public final static native String social_event_value_notification_center_method_swipe_get();
  public final static native String social_event_value_notification_center_effect_open_get();
  public final static native String social_event_value_notification_center_effect_close_get();
  public final static native String social_event_value_notification_type_friend_request_get();
  public final static native String social_event_value_notification_type_like_get();
  public final static native String social_event_value_notification_type_system_get();
  public final static native String social_event_value_reply_notification_type_friend_request_get();
  public final static native String social_event_value_reply_notification_type_like_get();
  public final static native String social_event_value_reply_notification_type_comment_get();
  public final static native String social_event_value_reply_notification_type_repost_get();
  public final static native String social_event_value_reply_notification_type_birthday_reminder_get();
  public final static native String social_event_value_reply_notification_method_accept_request_get();
  public final static native String social_event_value_reply_notification_method_close_get();
  public final static native String social_event_value_reply_notification_method_message_get();
  public final static native String social_event_value_reply_notification_method_picture_get();
  public final static native String social_event_value_reply_notification_method_profile_get();
  public final static native String social_event_value_reply_notification_method_single_post_get();
  public final static native String social_event_value_reply_notification_method_smile_get();
  public final static native String social_event_comment_type_mood_get();
  public final static native String social_event_comment_type_text_get();
  public final static native String tango_music_event_value_source_feed_composer_get();
  public final static native String tango_music_event_value_source_photo_selector_get();
  /**
   * The social_event_key_ getters resume here after the comment-type, music-source and list-mode
   * values. Anything that enumerates keys by scanning this class must include both this block and
   * the one that starts with social_event_key_position_get.
   */
  public final static native String social_event_key_context_get();
  public final static native String social_event_key_discovery_list_mode_get();
  public final static native String social_event_key_num_get();
  public final static native String social_event_list_mode_list_get();
  public final static native String social_event_list_mode_grid_get();
  public final static native String social_event_key_prv_discovery_gender_get();
  public final static native String social_event_key_others_account_id_get();
  public final static native String social_event_key_friend_id_get();
  public final static native String social_event_key_discovery_type_get();
  public final static native String social_event_key_discovery_gender_get();
  public final static native String social_event_key_discovery_algorithm_get();
  public final static native String social_event_key_group_conversation_id_get();
  public final static native String social_event_key_is_group_get();
  public final static native String social_event_key_profile_privacy_get();
  public final static native String social_event_key_via_account_id_get();
  public final static native String social_event_key_notification_from_get();
  public final static native String social_event_key_reply_notification_to_get();
  public final static native String social_event_key_reply_notification_method_get();
  public final static native String social_event_key_notification_type_get();

  /**
   * Under the standard JNI naming rule, each underscore in a Java method name is written as "_1"
   * in the native symbol. So FeedbackLogger_getLogger binds to
   * Java_com_prisatro_corefacade_logger_loggerJNI_FeedbackLogger_1getLogger. The result is a raw
   * native address held in a 64-bit long, which fits a pointer on both 32- and 64-bit platforms.
   * It is meaningless as a number and must only be passed back to the FeedbackLogger_ methods
   * below.
   */
  public final static native long FeedbackLogger_getLogger();
  /**
   * This has the same parameter list as FeedbackLogger_logUIEvent__SWIG_0 further down but a
   * different name, so the two bind to different native functions. In every instance method, jarg1
   * is a native FeedbackLogger address, for example one from FeedbackLogger_getLogger, and jarg1_
   * is the Java object that holds it. Because jarg1_ is a native-method argument, JNI keeps a
   * local reference to it until the call returns, so it cannot be collected while native code uses
   * jarg1.
   */
  public final static native void FeedbackLogger_UIEvent(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  /**
   * The start/end pair marks a viewing period by its names alone. No Java state here records
   * whether start was called, so matching each start with an end is up to the caller and the
   * native object at jarg1.
   */
  public final static native void FeedbackLogger_startLogPUMKViewed(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_endLogPUMKViewed(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logPUMKViewed(long jarg1, FeedbackLogger jarg1_, String jarg2);
  public final static native void FeedbackLogger_logPUMKInviteSent(long jarg1, FeedbackLogger jarg1_, String jarg2);
  /**
   * A Java boolean arrives in native code as a jboolean, an unsigned 8-bit value, so true and
   * false are seen there as 1 and 0.
   */
  public final static native void FeedbackLogger_logDeeplinkReceivedEvent(long jarg1, FeedbackLogger jarg1_, String jarg2, boolean jarg3);
  public final static native void FeedbackLogger_logFacebookInviteShow(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logFacebookInviteLogin(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logFacebookInviteSend(long jarg1, FeedbackLogger jarg1_, String jarg2);
  public final static native void FeedbackLogger_logFacebookInviteCancel(long jarg1, FeedbackLogger jarg1_, String jarg2);
  public final static native void FeedbackLogger_logConnectMoreShowPUK(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  public final static native void FeedbackLogger_logConnectMoreFriendRequestSent(long jarg1, FeedbackLogger jarg1_, String jarg2);
  public final static native void FeedbackLogger_logFromExternalAppSharePhotoClicked(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logFromExternalAppSharePhotoSent(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logAutoRegiserPhoneRegistering(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logAutoRegiserProfileRegistering(long jarg1, FeedbackLogger jarg1_);
  /**
   * A Java int arrives as a jint, which is always signed 32-bit (-2147483648 to 2147483647)
   * whatever the native platform's own int width. Values outside that range can't be expressed
   * from Java.
   */
  public final static native void FeedbackLogger_logScannedSuccess(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3);
  public final static native void FeedbackLogger_logScannedFailed(long jarg1, FeedbackLogger jarg1_, String jarg2);
  /**
   * This takes a String and two ints after the handle pair. logTabQRScanner on the next line takes
   * one int and is spelled with Tab, and it must be called by that exact name.
   */
  public final static native void FeedbackLogger_logTapQRCode(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native void FeedbackLogger_logTabQRScanner(long jarg1, FeedbackLogger jarg1_, int jarg2);
  /**
   * The four values are positional and of mixed types, String, int, String and boolean, so the
   * compiler rejects a swap between types. Two String arguments, however, could still be exchanged
   * without error.
   */
  public final static native void FeedbackLogger_logQRShared(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, boolean jarg5);
  /**
   * This handle is separate from the one FeedbackLogger_getLogger returns. Both are plain longs,
   * so the compiler can't stop one being passed where the other is expected. The native side reads
   * the address as the type the called method implies, so a mix-up reinterprets memory.
   */
  public final static native long HttpFeedbackLogger_getLogger();
  /**
   * addUIEventParam and logUIEvent each take two Strings after the handle pair, and sendUIEvent
   * takes one int. The Java class keeps nothing between these calls, so anything addUIEventParam
   * accumulates can only live in the native object behind jarg1.
   */
  public final static native void HttpFeedbackLogger_addUIEventParam(long jarg1, HttpFeedbackLogger jarg1_, String jarg2, String jarg3);
  public final static native void HttpFeedbackLogger_logUIEvent(long jarg1, HttpFeedbackLogger jarg1_, String jarg2, String jarg3);
  public final static native void HttpFeedbackLogger_sendUIEvent(long jarg1, HttpFeedbackLogger jarg1_, int jarg2);
  /**
   * Both create methods return an address, and the long does not record which one produced it.
   * KeyValueCollection_add then fills that object one key and value per call. The handle then
   * goes, with its KeyValueCollection object, as jarg2 and jarg2_ to
   * FeedbackLogger_logUIEventWithRawPointer or FeedbackLogger_logUIEvent__SWIG_1, so the
   * collection must be created and filled before it is logged.
   */
  public final static native long KeyValueCollection_create();
  public final static native long KeyValueCollection_createRawPointer();
  public final static native void KeyValueCollection_add(long jarg1, KeyValueCollection jarg1_, String jarg2, String jarg3);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes give each parameter list its own Java name, so each binds
   * by a short JNI name rather than a signature-encoded long one. For example, the next line's
   * name maps to
   * Java_com_prisatro_corefacade_logger_loggerJNI_FeedbackLogger_1logTapExternalVideo_1_1SWIG_11.
   * Here __SWIG_0 carries a trailing int that __SWIG_1 leaves out.
   */
  public final static native void FeedbackLogger_logTapExternalVideo__SWIG_0(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5);
  public final static native void FeedbackLogger_logTapExternalVideo__SWIG_1(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void FeedbackLogger_logTapVideo__SWIG_0(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5);
  public final static native void FeedbackLogger_logTapVideo__SWIG_1(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4);
  /**
   * Here the suffix order is reversed. __SWIG_0 is the shorter form (String, int, String), and
   * __SWIG_1 adds an int and a String. The suffix number therefore never tells which variant is
   * longer, so check the parameter list before choosing one.
   */
  public final static native void FeedbackLogger_logViewProfilePage__SWIG_0(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void FeedbackLogger_logViewProfilePage__SWIG_1(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, String jarg6);
  public final static native void FeedbackLogger_logViewProfilePicture(long jarg1, FeedbackLogger jarg1_, String jarg2);
  public final static native void FeedbackLogger_logClickRecordVideoButton(long jarg1, FeedbackLogger jarg1_);
  /**
   * This takes a String and two ints. As everywhere in this class, no Java check limits the ints,
   * so any value passes through unchanged to native code.
   */
  public final static native void FeedbackLogger_logForwardPost(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, int jarg4);
  /**
   * The three variants drop trailing arguments in turn. __SWIG_0 takes String, String, String,
   * int, String; __SWIG_1 omits the final String; __SWIG_2 also omits the int and ends after three
   * Strings.
   */
  public final static native void FeedbackLogger_logReplyNotification__SWIG_0(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, String jarg4, int jarg5, String jarg6);
  public final static native void FeedbackLogger_logReplyNotification__SWIG_1(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, String jarg4, int jarg5);
  public final static native void FeedbackLogger_logReplyNotification__SWIG_2(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native void FeedbackLogger_logNotificationCenter(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native void FeedbackLogger_logNotificationReceive(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  /**
   * This takes a String followed by three ints (jarg3 to jarg5). With three adjacent ints, a
   * swapped pair still compiles and binds, so only the parameter order here guards their meaning.
   */
  public final static native void FeedbackLogger_logDiscoveryScroll(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void FeedbackLogger_logFoFEvent(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native void FeedbackLogger_logFindFriendsListMode(long jarg1, FeedbackLogger jarg1_, String jarg2);
  /**
   * There are four variants. __SWIG_0 takes twelve values after the handle pair (jarg2 to jarg13),
   * and each higher suffix drops the last String, so __SWIG_3 ends at jarg10 with nine values.
   * Several neighbouring parameters share the type String, so swapping them compiles and binds
   * without complaint.
   */
  public final static native void FeedbackLogger_logCommentAction__SWIG_0(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, int jarg4, String jarg5, int jarg6, int jarg7, String jarg8, int jarg9, String jarg10, String jarg11, String jarg12, String jarg13);
  public final static native void FeedbackLogger_logCommentAction__SWIG_1(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, int jarg4, String jarg5, int jarg6, int jarg7, String jarg8, int jarg9, String jarg10, String jarg11, String jarg12);
  public final static native void FeedbackLogger_logCommentAction__SWIG_2(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, int jarg4, String jarg5, int jarg6, int jarg7, String jarg8, int jarg9, String jarg10, String jarg11);
  public final static native void FeedbackLogger_logCommentAction__SWIG_3(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, int jarg4, String jarg5, int jarg6, int jarg7, String jarg8, int jarg9, String jarg10);
  /**
   * These four privacy calls each take one int and nothing else. Their names alone tell the native
   * side which event happened, because the argument lists are identical.
   */
  public final static native void FeedbackLogger_logProfilePrivacyChanged(long jarg1, FeedbackLogger jarg1_, int jarg2);
  public final static native void FeedbackLogger_logPrivacyHintAppear(long jarg1, FeedbackLogger jarg1_, int jarg2);
  public final static native void FeedbackLogger_logPrivacyHintChangeClicked(long jarg1, FeedbackLogger jarg1_, int jarg2);
  public final static native void FeedbackLogger_logPrivacyHintCancelClicked(long jarg1, FeedbackLogger jarg1_, int jarg2);
  /**
   * These calls take only the handle pair, so the call carries no event data beyond which method
   * was invoked. Whatever is recorded is decided by the native function that the name binds to.
   */
  public final static native void FeedbackLogger_logPhotoShareReminderNotificaitonShowed(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logPhotoShareReminderActionShare(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logPhotoShareReminderActionLater(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logPhotoShareReminderActionNever(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logPhotoShareReminderPhotoSent(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logViewCoverPicture(long jarg1, FeedbackLogger jarg1_, String jarg2);
  public final static native void FeedbackLogger_logTapCamera(long jarg1, FeedbackLogger jarg1_, String jarg2);
  public final static native void FeedbackLogger_logTangoArrivedFeedEditingPage(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logChoosePhoto(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logTakePhoto(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logComposeText(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logAttachedPictureToFeedComposer(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logChooseMusic(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logChooseVideo(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logTakeVideo(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logRecordVideo(long jarg1, FeedbackLogger jarg1_);
  public final static native void FeedbackLogger_logMultipleSelection(long jarg1, FeedbackLogger jarg1_, int jarg2, int jarg3);
  /**
   * logTapFeedFullscreen here and logTapHyperlink further down share the shape String, int,
   * String, String and have no shorter variant. Unlike the logTap methods with __SWIG_ suffixes,
   * they can't be called without the last String.
   */
  public final static native void FeedbackLogger_logTapFeedFullscreen(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, String jarg5);
  /**
   * logTapMusic, logTapText, logTapPhoto, logTapSurprise and logTapStatus share the shape (String,
   * int, String), and only their __SWIG_0 variant adds a trailing int. This matches logTapVideo
   * and logTapExternalVideo above, so a caller that has the final int uses __SWIG_0 and otherwise
   * uses __SWIG_1.
   */
  public final static native void FeedbackLogger_logTapMusic__SWIG_0(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5);
  public final static native void FeedbackLogger_logTapMusic__SWIG_1(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void FeedbackLogger_logTapText__SWIG_0(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5);
  public final static native void FeedbackLogger_logTapText__SWIG_1(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void FeedbackLogger_logTapHyperlink(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, String jarg5);
  public final static native void FeedbackLogger_logTapPhoto__SWIG_0(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5);
  public final static native void FeedbackLogger_logTapPhoto__SWIG_1(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void FeedbackLogger_logTapSurprise__SWIG_0(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5);
  public final static native void FeedbackLogger_logTapSurprise__SWIG_1(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void FeedbackLogger_logTapStatus__SWIG_0(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5);
  public final static native void FeedbackLogger_logTapStatus__SWIG_1(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void FeedbackLogger_logListFeed(long jarg1, FeedbackLogger jarg1_, String jarg2);
  /**
   * Like and UnLike take eight values after the handle pair: String, int, String, int, int,
   * String, String, int. Expand and Close take only the first six of those types and stop before
   * the last String and int.
   */
  public final static native void FeedbackLogger_logLikeActionLike(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, int jarg6, String jarg7, String jarg8, int jarg9);
  public final static native void FeedbackLogger_logLikeActionUnLike(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, int jarg6, String jarg7, String jarg8, int jarg9);
  public final static native void FeedbackLogger_logLikeActionExpand(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, int jarg6, String jarg7);
  public final static native void FeedbackLogger_logLikeActionClose(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, int jarg6, String jarg7);
  public final static native void FeedbackLogger_logRepostAction(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4);
  /**
   * Besides the two Strings, a boolean (sent as 0 or 1) and an int follow. None of the four is
   * checked on the Java side.
   */
  public final static native void FeedbackLogger_logSendFriendRequest(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, boolean jarg4, int jarg5);
  public final static native void FeedbackLogger_logShowPUKInFoFEvent(long jarg1, FeedbackLogger jarg1_, String jarg2);
  /**
   * This call starts with an int before its String, unlike most calls here, which lead with a
   * String. Copying an argument order from a neighbouring call therefore fails to compile rather
   * than binding silently.
   */
  public final static native void FeedbackLogger_logChangeFilter(long jarg1, FeedbackLogger jarg1_, int jarg2, String jarg3, int jarg4, int jarg5);
  /**
   * This takes nine values: six Strings (jarg2 to jarg7), two booleans and a final String. The six
   * adjacent Strings are the easiest place to misorder arguments without any compiler error.
   */
  public final static native void FeedbackLogger_logTapSdkEvent(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8, boolean jarg9, String jarg10);
  /**
   * Same signature as FeedbackLogger_logUIEvent__SWIG_1 below, but a different native symbol.
   * jarg2 is a KeyValueCollection address, and jarg2_ keeps that collection's Java object
   * referenced for the duration of the call, just as jarg1_ does for the logger.
   */
  public final static native void FeedbackLogger_logUIEventWithRawPointer(long jarg1, FeedbackLogger jarg1_, long jarg2, KeyValueCollection jarg2_);
  /**
   * The three conversation calls each take two ints with no Java-side range check. Any value,
   * including negative ones, reaches native code unchanged.
   */
  public final static native void FeedbackLogger_logCreateConversationAction(long jarg1, FeedbackLogger jarg1_, int jarg2, int jarg3);
  public final static native void FeedbackLogger_logCreateConversationActionCancel(long jarg1, FeedbackLogger jarg1_, int jarg2, int jarg3);
  public final static native void FeedbackLogger_logCreateConversationActionCreate(long jarg1, FeedbackLogger jarg1_, int jarg2, int jarg3);
  public final static native void FeedbackLogger_logTCShareLocationAction(long jarg1, FeedbackLogger jarg1_, int jarg2);
  public final static native void FeedbackLogger_logTCShareLocationSend(long jarg1, FeedbackLogger jarg1_, int jarg2);
  public final static native void FeedbackLogger_logTangoMusicAppStoreClicked(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  public final static native void FeedbackLogger_logTangoMusicRedirectClicked(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  /**
   * Each map-picker call begins with one int followed by Strings. Appeared, SearchStarted,
   * Cancelled and SearchCancelled take four, PinMoved and SearchCompleted take six, and Completed
   * takes seven. No numeric parsing of these Strings happens in Java.
   */
  public final static native void FeedbackLogger_logViewMapPickerAppeared(long jarg1, FeedbackLogger jarg1_, int jarg2, String jarg3, String jarg4, String jarg5, String jarg6);
  public final static native void FeedbackLogger_logViewMapPickerPinMoved(long jarg1, FeedbackLogger jarg1_, int jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8);
  public final static native void FeedbackLogger_logViewMapPickerSearchStarted(long jarg1, FeedbackLogger jarg1_, int jarg2, String jarg3, String jarg4, String jarg5, String jarg6);
  public final static native void FeedbackLogger_logViewMapPickerCompleted(long jarg1, FeedbackLogger jarg1_, int jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9);
  public final static native void FeedbackLogger_logViewMapPickerSearchCompleted(long jarg1, FeedbackLogger jarg1_, int jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8);
  public final static native void FeedbackLogger_logViewMapPickerCancelled(long jarg1, FeedbackLogger jarg1_, int jarg2, String jarg3, String jarg4, String jarg5, String jarg6);
  public final static native void FeedbackLogger_logViewMapPickerSearchCancelled(long jarg1, FeedbackLogger jarg1_, int jarg2, String jarg3, String jarg4, String jarg5, String jarg6);
  public final static native void FeedbackLogger_logConversationButtonClick(long jarg1, FeedbackLogger jarg1_, int jarg2, String jarg3);
  public final static native void FeedbackLogger_logUiReorderDrawerEvent(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  public final static native void FeedbackLogger_logOpenDatingButtonClicked(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  public final static native void FeedbackLogger_logBirthdayReminderButtonEvent(long jarg1, FeedbackLogger jarg1_, int jarg2);
  /**
   * ForwardProfileToContacts and ForwardProfileToGroupConversation have identical parameter lists
   * of three Strings. Only the method name picks which native function runs.
   */
  public final static native void FeedbackLogger_logForwardProfileToContacts(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native void FeedbackLogger_logForwardProfileToGroupConversation(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3, String jarg4);
  /**
   * The paywall calls differ in arity. PurchaseDone takes one String, the next three take two, and
   * ShowPayWall takes String, int, String.
   */
  public final static native void FeedbackLogger_logPayWallPurchaseDone(long jarg1, FeedbackLogger jarg1_, String jarg2);
  public final static native void FeedbackLogger_logPayWallPurchaseCancelled(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  public final static native void FeedbackLogger_logPayWallCancelClicked(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  public final static native void FeedbackLogger_logPayWallJoinClicked(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  public final static native void FeedbackLogger_logShowPayWall(long jarg1, FeedbackLogger jarg1_, String jarg2, int jarg3, String jarg4);
  /**
   * logUiNavigationEvent takes two Strings and logUiOpenNavigationDrawerEvent takes one. Both
   * depend only on the handle pair for their target object.
   */
  public final static native void FeedbackLogger_logUiNavigationEvent(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  public final static native void FeedbackLogger_logUiOpenNavigationDrawerEvent(long jarg1, FeedbackLogger jarg1_, String jarg2);
  /**
   * These two overloads differ by parameter type: a pair of Strings, or a KeyValueCollection
   * address with its object. The __SWIG_ suffix keeps each one bound to a single native symbol.
   */
  public final static native void FeedbackLogger_logUIEvent__SWIG_0(long jarg1, FeedbackLogger jarg1_, String jarg2, String jarg3);
  public final static native void FeedbackLogger_logUIEvent__SWIG_1(long jarg1, FeedbackLogger jarg1_, long jarg2, KeyValueCollection jarg2_);
  /**
   * These int getters are read from native code on every call, so they can't serve as case labels
   * in a switch. Cache a result in a local variable if it is needed repeatedly.
   */
  public final static native int FeedbackLogger_TC_BUTTON_GO_TO_TAKE_PICTURE_get();
  public final static native int FeedbackLogger_TC_CREATE_ENTER_SCREEN_get();
  public final static native int FeedbackLogger_TC_CREATE_SOURCE_NEW_MESSAGE_BUTTON_get();
  public final static native int FeedbackLogger_TC_CREATE_SOURCE_NOT_APPLY_get();
  public final static native int FeedbackLogger_TC_SHARE_LOCATION_SOURCE_USE_CURRENT_get();
  public final static native int FeedbackLogger_TC_SHARE_LOCATION_VIEW_RECEIVED_MESSAGE_get();
  /**
   * The delete methods take only the address, with no Java object. Once one runs, that address
   * refers to memory the native side has released, so it must not be passed to any method above or
   * deleted a second time. The holder must drop the long right after the call.
   */
  public final static native void delete_FeedbackLogger(long jarg1);
  public final static native void delete_HttpFeedbackLogger(long jarg1);
  public final static native void delete_KeyValueCollection(long jarg1);
}
