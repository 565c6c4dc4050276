package androidx.viewpager;

public final class R {
    private R() { }
	
	public static final class attr {
        public static int alpha = 0x7f040038;
        public static int font = 0x7f040233;
        public static int fontProviderAuthority = 0x7f040235;
        public static int fontProviderCerts = 0x7f040236;
        public static int fontProviderFetchStrategy = 0x7f040238;
        public static int fontProviderFetchTimeout = 0x7f040239;
        public static int fontProviderPackage = 0x7f04023a;
        public static int fontProviderQuery = 0x7f04023b;
        public static int fontStyle = 0x7f04023d;
        public static int fontVariationSettings = 0x7f04023e;
        public static int fontWeight = 0x7f04023f;
        public static int ttcIndex = 0x7f0405d9;

        private attr() { }

    }
	
	public static final class color {
        public static int notification_action_color_filter = 0x7f06041b;
        public static int notification_icon_bg_color = 0x7f06041c;
        public static int ripple_material_light = 0x7f06042b;
        public static int secondary_text_default_material_light = 0x7f06042d;

		private color() { }
    }
	
	public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f070066;
        public static int compat_button_inset_vertical_material = 0x7f070067;
        public static int compat_button_padding_horizontal_material = 0x7f070068;
        public static int compat_button_padding_vertical_material = 0x7f070069;
        public static int compat_control_corner_material = 0x7f07006a;
        public static int compat_notification_large_icon_max_height = 0x7f07006b;
        public static int compat_notification_large_icon_max_width = 0x7f07006c;
        public static int notification_action_icon_size = 0x7f0704ea;
        public static int notification_action_text_size = 0x7f0704eb;
        public static int notification_big_circle_margin = 0x7f0704ec;
        public static int notification_content_margin_start = 0x7f0704ed;
        public static int notification_large_icon_height = 0x7f0704ee;
        public static int notification_large_icon_width = 0x7f0704ef;
        public static int notification_main_column_padding_top = 0x7f0704f0;
        public static int notification_media_narrow_margin = 0x7f0704f1;
        public static int notification_right_icon_size = 0x7f0704f2;
        public static int notification_right_side_padding_top = 0x7f0704f3;
        public static int notification_small_icon_background_padding = 0x7f0704f4;
        public static int notification_small_icon_size_as_large = 0x7f0704f5;
        public static int notification_subtext_size = 0x7f0704f6;
        public static int notification_top_pad = 0x7f0704f7;
        public static int notification_top_pad_large_text = 0x7f0704f8;

        private dimen() { }
    }
	
	public static final class drawable {
        public static int notification_action_background = 0x7f080301;
        public static int notification_bg = 0x7f080302;
        public static int notification_bg_low = 0x7f080303;
        public static int notification_bg_low_normal = 0x7f080304;
        public static int notification_bg_low_pressed = 0x7f080305;
        public static int notification_bg_normal = 0x7f080306;
        public static int notification_bg_normal_pressed = 0x7f080307;
        public static int notification_icon_background = 0x7f080308;
        public static int notification_template_icon_bg = 0x7f08030a;
        public static int notification_template_icon_low_bg = 0x7f08030b;
        public static int notification_tile_bg = 0x7f08030c;
        public static int notify_panel_notification_icon_bg = 0x7f08030d;

        private drawable() { }
    }
	
	public static final class id {
        public static int action_container = 0x7f0a004a;
        public static int action_divider = 0x7f0a004c;
        public static int action_image = 0x7f0a004d;
        public static int action_text = 0x7f0a0053;
        public static int actions = 0x7f0a0054;
        public static int async = 0x7f0a008e;
        public static int blocking = 0x7f0a00a3;
        public static int chronometer = 0x7f0a00d7;
        public static int forever = 0x7f0a01bd;
        public static int icon = 0x7f0a0272;
        public static int icon_group = 0x7f0a0274;
        public static int info = 0x7f0a0290;
        public static int italic = 0x7f0a02ac;
        public static int line1 = 0x7f0a02d6;
        public static int line3 = 0x7f0a02d8;
        public static int normal = 0x7f0a0401;
        public static int notification_background = 0x7f0a0403;
        public static int notification_main_column = 0x7f0a0404;
        public static int notification_main_column_container = 0x7f0a0405;
        public static int right_icon = 0x7f0a0486;
        public static int right_side = 0x7f0a0488;
        public static int tag_transition_group = 0x7f0a0507;
        public static int tag_unhandled_key_event_manager = 0x7f0a0508;
        public static int tag_unhandled_key_listeners = 0x7f0a0509;
        public static int text = 0x7f0a050b;
        public static int text2 = 0x7f0a050c;
        public static int time = 0x7f0a051e;
        public static int title = 0x7f0a0521;

        private id() { }
    }
	
	public static final class integer {
        public static int status_bar_notification_info_maxnum = 0x7f0b0056;

        private integer() { }
    }
	
	public static final class layout {
        public static int notification_action = 0x7f0d0152;
        public static int notification_action_tombstone = 0x7f0d0153;
        public static int notification_template_custom_big = 0x7f0d015a;
        public static int notification_template_icon_group = 0x7f0d015b;
        public static int notification_template_part_chronometer = 0x7f0d015f;
        public static int notification_template_part_time = 0x7f0d0160;

        private layout() { }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 0x7f1302e9;

        private string() { }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f140275;
        public static int TextAppearance_Compat_Notification_Info = 0x7f140276;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f140278;
        public static int TextAppearance_Compat_Notification_Time = 0x7f14027b;
        public static int TextAppearance_Compat_Notification_Title = 0x7f14027d;
        public static int Widget_Compat_NotificationActionContainer = 0x7f1403ec;
        public static int Widget_Compat_NotificationActionText = 0x7f1403ed;

        private style() { }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;

        private styleable() { }

        public static int[] ColorStateListItem = new int[] {
                16843173, 16843551, 16844359, 2130968632, 2130969334
        };

        public static int[] FontFamily = new int[] {
                2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148
        };

        public static int[] FontFamilyFont = new int[] {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969139, 2130969149, 2130969150, 2130969151,
                2130970073
        };

        public static int[] GradientColor = new int[] {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
                16844050, 16844051
        };

        public static int[] GradientColorItem = new int[] {
                16843173, 16844052
        };
    }

}
