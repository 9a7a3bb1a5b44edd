/*
 * Defines the integer module ids that the logging calls take as their module argument; Log extends
 * this class, so callers can write Log.server_owned_config as well as LogModule.tango_client. The
 * ids run from 0 to 241, and each value is used by exactly one name with none skipped. An id only
 * labels a record: Log passes it unchanged to the native log call or, when native logging is off,
 * prints it as a number in the Android log line.
 */
package com.prisatro.util;

/** List of Log modules */
public class LogModule {
    /**
     * The first four ids, 0 to 3, are listed in value order rather than name order, so test (2)
     * sits between testing_notice (1) and testing_client (3).
     */
    public static final int testing = 0;
    public static final int testing_notice = 1;
    public static final int test = 2;
    public static final int testing_client = 3;
    /**
     * From here through sdk_adobe at 154, each declaration is one more than the one before it, so
     * an id equals 4 plus its position counted from AudioProcessor at 0; VideoRateController, at
     * position 22, is 26.
     */
    public static final int AudioProcessor = 4;
    public static final int AudioUnitWrapper = 5;
    public static final int BufferChain = 6;
    public static final int FrameAllocator = 7;
    public static final int FramePresenter = 8;
    public static final int H264Decoder = 9;
    public static final int H264Encoder = 10;
    public static final int HandleTable = 11;
    public static final int JitterBuffer = 12;
    public static final int LowBandwidthTrigger = 13;
    public static final int PacketDrop = 14;
    public static final int RTPDepacketizer = 15;
    public static final int RTPPacket = 16;
    public static final int RTPPacketizer = 17;
    public static final int RTSPServer = 18;
    public static final int Renderer = 19;
    public static final int ScreenManager = 20;
    public static final int VideoBitRate = 21;
    public static final int VideoCapture = 22;
    public static final int VideoCaptureData = 23;
    public static final int VideoPlayPipeline = 24;
    public static final int VideoPresenter = 25;
    public static final int VideoRateController = 26;
    /**
     * The lowercase names begin at 27 with acapture, directly after the capitalized run ends at
     * 26.
     */
    public static final int acapture = 27;
    public static final int acme = 28;
    public static final int advertisement = 29;
    public static final int aec_controller = 30;
    /**
     * These ids are plain ints, as are Log's severities (1, 2, 4, 8, 16, 32), so the types do not
     * keep them apart: Log.log(int, String) takes the module first while Log.log(int, int, String)
     * takes the severity first, and swapped arguments still compile.
     */
    public static final int android = 31;
    public static final int android_jni = 32;
    public static final int aplay = 33;
    public static final int app_state = 34;
    public static final int appengine = 35;
    public static final int aroute = 36;
    public static final int assets = 37;
    public static final int atm = 38;
    public static final int audioAECAlignedInputFarEndDump = 39;
    public static final int audioAECAlignedInputNearEndDump = 40;
    public static final int audioAECInputFarEndDump = 41;
    public static final int audioAECInputNearEndDump = 42;
    public static final int audioAECOutputDump = 43;
    public static final int audioAGCOutputDump = 44;
    public static final int audioDecoderOutputDump = 45;
    public static final int audioHPFInputDump = 46;
    public static final int audioHPFOutputDump = 47;
    public static final int audioNSOutputDump = 48;
    public static final int audioRcvPipelineOut = 49;
    public static final int audioTxPipelineIn = 50;
    public static final int audio_engine = 51;
    public static final int audio_pipeline = 52;
    public static final int audio_play = 53;
    public static final int audio_rec = 54;
    public static final int audio_track = 55;
    public static final int audiomode = 56;
    public static final int auth_http = 57;
    public static final int auth_token = 58;
    public static final int automator = 59;
    public static final int avi = 60;
    public static final int avplay = 61;
    public static final int avrec = 62;
    public static final int bi_events_logging = 63;
    public static final int cafe = 64;
    public static final int call_state = 65;
    public static final int camera_mgr = 66;
    public static final int channels = 67;
    public static final int circ = 68;
    public static final int cloud_storage = 69;
    public static final int connectivity = 70;
    public static final int contacts = 71;
    public static final int cpu_ctrl = 72;
    public static final int crypto = 73;
    public static final int d3d = 74;
    public static final int demuxer = 75;
    public static final int dispatcher_thread = 76;
    public static final int dns_resolver = 77;
    public static final int driver = 78;
    public static final int dynamic_cfg = 79;
    public static final int enable_background_manager = 80;
    public static final int engine_capture = 81;
    public static final int engine_render = 82;
    public static final int externalapp_info = 83;
    public static final int facade = 84;
    public static final int fb = 85;
    public static final int file_transfer = 86;
    public static final int force_idr = 87;
    public static final int game = 88;
    public static final int game_invite = 89;
    public static final int game_service = 90;
    public static final int global_config = 91;
    public static final int h264InDump = 92;
    public static final int h264OutDump = 93;
    public static final int h264_capture = 94;
    public static final int h264_renderer = 95;
    /**
     * With native logging off, Log.i(LogModule.http, "x") goes out at Android INFO priority under
     * the tag "Tango" with the text "moduleId: 96 : x"; only the number reaches the log, not the
     * name.
     */
    public static final int http = 96;
    public static final int http_details = 97;
    public static final int http_mock = 98;
    public static final int http_request_test = 99;
    public static final int http_stats_collector = 100;
    public static final int httpme = 101;
    public static final int init = 102;
    public static final int instrument = 103;
    public static final int instrument_abort = 104;
    public static final int ios_run_loop_observer = 105;
    public static final int ipc_comm = 106;
    public static final int iphone = 107;
    public static final int iphone_contact = 108;
    public static final int jingle = 109;
    public static final int local_storage = 110;
    public static final int localization_utility = 111;
    public static final int logA = 112;
    public static final int logB = 113;
    public static final int logInternal = 114;
    public static final int log_reporter = 115;
    public static final int lua = 116;
    public static final int lua_gl = 117;
    public static final int lua_script = 118;
    public static final int media_cache = 119;
    /**
     * Each field is a static final int with a constant initializer, so Java copies its value into
     * the classes that read it when they are compiled; a changed number takes effect in those
     * classes only after they are recompiled as well.
     */
    public static final int messaging = 120;
    public static final int moai = 121;
    public static final int mp4_demuxer = 122;
    public static final int mp4_muxer = 123;
    public static final int muxer = 124;
    public static final int native_thread_priority = 125;
    public static final int nativecalllog = 126;
    public static final int network = 127;
    public static final int p2p = 128;
    public static final int performance = 129;
    public static final int performance_ui = 130;
    public static final int phone_formatter = 131;
    public static final int pipeline = 132;
    public static final int pj = 133;
    public static final int player_info = 134;
    public static final int player_mini_profile = 135;
    public static final int postcall = 136;
    public static final int pr = 137;
    public static final int product = 138;
    public static final int profile_encoder = 139;
    public static final int profile_packetizer = 140;
    public static final int profile_rotation = 141;
    public static final int property_tree = 142;
    public static final int protobuf = 143;
    public static final int python_bindings = 144;
    public static final int python_client = 145;
    public static final int python_system = 146;
    public static final int qosctrl = 147;
    public static final int recommend = 148;
    public static final int rtp2h264 = 149;
    public static final int rtp2tiff = 150;
    public static final int rtpplay = 151;
    public static final int s1 = 152;
    public static final int scream = 153;
    /**
     * Ids 154 to 173 are declared in name order but not numbered in that order: sdk_contacts is
     * 162, sdk_stats_collector is 172 and sdk_dispatcher_thread is 173, while the rest fill 155 to
     * 171 in sequence. In this block a value cannot be read from its position.
     */
    public static final int sdk_adobe = 154;
    /**
     * At 162 its value falls between sdk_op (161) and sdk_session (163), even though it is
     * declared second in the block.
     */
    public static final int sdk_contacts = 162;
    public static final int sdk_dispatcher_thread = 173;
    public static final int sdk_feed = 155;
    public static final int sdk_gifting = 156;
    public static final int sdk_http_cmd = 157;
    public static final int sdk_impl = 158;
    public static final int sdk_logger = 159;
    public static final int sdk_message_send = 160;
    public static final int sdk_op = 161;
    public static final int sdk_session = 163;
    /**
     * 172 and 173, the two highest values in this block, go to sdk_stats_collector and
     * sdk_dispatcher_thread, though both are declared among the other names.
     */
    public static final int sdk_stats_collector = 172;
    public static final int sdk_support = 164;
    public static final int sdk_support_sm = 165;
    public static final int sdk_testing_client = 166;
    public static final int sdk_token_fetcher = 167;
    public static final int sdk_upload = 168;
    public static final int sdk_widget = 169;
    /**
     * ServerOwnedConfig reads this id through Log, which inherits it, as its TAG, so every setting
     * lookup it logs at verbose level carries module 170.
     */
    public static final int server_owned_config = 170;
    public static final int server_owned_impl_selector = 171;
    /**
     * From sns at 174 to membership at 241, declaration order again matches value order, with each
     * entry one more than the last.
     */
    public static final int sns = 174;
    public static final int soundeff = 175;
    public static final int spotify = 176;
    public static final int state_machine = 177;
    public static final int stats = 178;
    public static final int stats_collector = 179;
    public static final int stopwatch = 180;
    public static final int store = 181;
    public static final int stress_test = 182;
    public static final int swift_call_state = 183;
    public static final int swift_client = 184;
    public static final int swift_common = 185;
    public static final int swift_ctrl_packet = 186;
    public static final int swift_data_packet = 187;
    public static final int swift_server = 188;
    public static final int swift_server_list_mgr = 189;
    public static final int swift_server_locator = 190;
    public static final int swift_server_locator_network = 191;
    public static final int swift_server_routing_table = 192;
    public static final int swift_state_machine = 193;
    /**
     * Every Log overload that takes a String tag logs under this id after prefixing the tag and "
     * : " to the message, so ClientCrashReporter's records, for one, carry module 194.
     */
    public static final int tango_client = 194;
    public static final int tango_media_state = 195;
    public static final int tango_push = 196;
    public static final int tango_testing_client = 197;
    public static final int tc = 198;
    public static final int telephony = 199;
    public static final int thread_pool = 200;
    public static final int thread_post = 201;
    public static final int thread_prio = 202;
    public static final int thread_priority = 203;
    public static final int tiff = 204;
    public static final int tngaccessor = 205;
    public static final int tngdump = 206;
    public static final int tngparser = 207;
    public static final int transcoder = 208;
    public static final int trigger_crash = 209;
    public static final int two_way_view = 210;
    public static final int udp_sender = 211;
    public static final int ui_state = 212;
    public static final int ui_thread_dispatcher = 213;
    public static final int unity_jni = 214;
    public static final int usersettings = 215;
    public static final int util = 216;
    public static final int vcapture = 217;
    public static final int vgood = 218;
    public static final int video_pipeline = 219;
    public static final int video_pipeline_capture = 220;
    public static final int video_pipeline_render = 221;
    public static final int video_playback = 222;
    public static final int video_ringback = 223;
    public static final int video_track = 224;
    public static final int videophone = 225;
    public static final int videoprep = 226;
    public static final int vmail = 227;
    public static final int voip_background = 228;
    public static final int voip_socket = 229;
    public static final int vplay = 230;
    public static final int webRTC = 231;
    public static final int webrtcApmDebugRecording = 232;
    public static final int webrtcRtpDump = 233;
    public static final int welcome = 234;
    public static final int widget = 235;
    public static final int win_engine = 236;
    public static final int win_msg = 237;
    public static final int win_phone = 238;
    public static final int win_ui = 239;
    public static final int xmitter = 240;
    /**
     * membership is declared last and holds the highest id, 241, so 242 is the lowest unused
     * value; giving a new name a value already taken would make two modules share one number in
     * every record.
     */
    public static final int membership = 241;
}
