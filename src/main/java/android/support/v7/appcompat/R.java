package android.support.v7.appcompat;

public final class R
{
	public static final class layout
	{
		/**
		 * A blank final without an initializer, so the static block must assign it exactly once or the
		 * class will not compile.
		 */
		public static final int abc_action_bar_decor;
		/**
		 * Initialized inline, so this is a compile-time constant copied into every class that reads
		 * it; changing it means recompiling those classes.
		 */
		public static final int abc_action_bar_decor_include = 0x7F030001;
		public static final int abc_action_bar_decor_overlay;
		public static final int abc_action_bar_home;
		public static final int abc_action_bar_tab;
		public static final int abc_action_bar_tabbar = 0x7F030005;
		public static final int abc_action_bar_title_item;
		public static final int abc_action_bar_view_list_nav_layout;
		public static final int abc_action_menu_item_layout;
		public static final int abc_action_menu_layout;
		public static final int abc_action_mode_bar = 0x7F03000A;
		public static final int abc_action_mode_close_item = 0x7F03000B;
		public static final int abc_activity_chooser_view = 0x7F03000C;
		public static final int abc_activity_chooser_view_include = 0x7F03000D;
		public static final int abc_activity_chooser_view_list_item = 0x7F03000E;
		public static final int abc_expanded_menu_layout;
		public static final int abc_list_menu_item_checkbox;
		public static final int abc_list_menu_item_icon;
		public static final int abc_list_menu_item_layout;
		public static final int abc_list_menu_item_radio;
		public static final int abc_popup_menu_item_layout;
		public static final int abc_search_dropdown_item_icons_2line;
		public static final int abc_search_view = 0x7F030016;
		public static final int abc_simple_decor;
		public static final int support_simple_spinner_dropdown_item = 0x7F030023;
	
		/**
		 * Runs once at class initialization. Fields set here are not constant expressions, so they
		 * cannot be used as switch case labels.
		 */
		static
		{
			// No two fields share a value. This block and the inline initializers together cover
			// 0x7F030000 through 0x7F030017.
			abc_action_bar_decor = 0x7F030000;
			abc_action_bar_decor_overlay = 0x7F030002;
			abc_action_bar_home = 0x7F030003;
			abc_action_bar_tab = 0x7F030004;
			abc_action_bar_title_item = 0x7F030006;
			abc_action_bar_view_list_nav_layout = 0x7F030007;
			abc_action_menu_item_layout = 0x7F030008;
			abc_action_menu_layout = 0x7F030009;
			abc_expanded_menu_layout = 0x7F03000F;
			abc_list_menu_item_checkbox = 0x7F030010;
			abc_list_menu_item_icon = 0x7F030011;
			abc_list_menu_item_layout = 0x7F030012;
			abc_list_menu_item_radio = 0x7F030013;
			abc_popup_menu_item_layout = 0x7F030014;
			abc_search_dropdown_item_icons_2line = 0x7F030015;
			abc_simple_decor = 0x7F030017;
		}
	}
}
