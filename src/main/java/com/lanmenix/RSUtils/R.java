package com.lanmenix.RSUtils;

public final class R {
    public static final class id {
        public static final int adview = 2131558568;
        public static final int browser = 2131558663;
        public static final int close_action = 2131558660;
        public static final int progress = 2131558665;
        public static final int shade = 2131558664;
        public static final int stack_layout = 2131558662;
        public static final int title_text = 2131558661;
    }

    public static final class drawable {
        public static final int promo20_close = 2130837844;
        public static final int titlebar = 2130837886;
    }

    public static final class layout {
        public static final int banners = 2130968604;
        public static final int promo20_layout = 2130968636;
    }

    public static final class string {
        public static final int pc_rewards_error_dialog_cancel_button = 2131165351;
        public static final int pc_rewards_error_dialog_content_error_message = 2131165352;
        public static final int pc_rewards_error_dialog_insufficient_memory_error_message = 2131165353;
        public static final int pc_rewards_error_dialog_internal_error_message = 2131165354;
        public static final int pc_rewards_error_dialog_retry_button = 2131165355;
        public static final int pc_rewards_error_dialog_title = 2131165356;
        public static final int pc_rewards_error_dialog_webview_db_error_message = 2131165357;
        public static final int pc_rewards_loading = 2131165358;
        public static final int retry_button_string = 2131165293;
        public static final int send_button_string = 2131165301;
        public static final int timeout_string = 2131165331;
        public static final int timeout_string_games_1 = 2131165332;
        public static final int timeout_string_news_1 = 2131165333;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131296267;
        public static final int AppTheme = 2131296423;
    }
}
