package com.melmetix.wallpaper3d;

public final class R {
	public static final class array {
		public static final int picture = 0x7f060000;
		public static final int picture_value = 0x7f060001;
		public static final int songngu = 0x7f060002;
		public static final int songngu_value = 0x7f060003;
	}

	public static final class attr {
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f070000;
		public static final int activity_vertical_margin = 0x7f070001;
	}

	public static final class drawable {
		public static final int bg_2 = 0x7f020000;
		public static final int bg_3 = 0x7f020001;
		public static final int buttonshape = 0x7f020002;
		public static final int buttonshape_not_pressed = 0x7f020003;
		public static final int buttonshape_pressed = 0x7f020004;
		public static final int earthtruecolor_nasa_big = 0x7f020005;
		public static final int flower = 0x7f020006;
		public static final int flower_icon = 0x7f020007;
		public static final int frame2 = 0x7f020008;
		public static final int i128 = 0x7f020009;
		public static final int icon_songngu = 0x7f02000a;
		public static final int like = 0x7f02000b;
		public static final int printer = 0x7f02000c;
	}

	public static final class id {
		public static final int btn_face_1 = 0x7f090000;
		public static final int btn_face_2 = 0x7f090001;
		public static final int btn_face_3 = 0x7f090002;
		public static final int btn_face_4 = 0x7f090003;
		public static final int button2 = 0x7f09000a;
		public static final int button3 = 0x7f09000b;
		public static final int button4 = 0x7f09000c;
		public static final int linearLayout1 = 0x7f090008;
		public static final int processing = 0x7f090004;
		public static final int result = 0x7f090006;
		public static final int setLWP = 0x7f090009;
		public static final int sourceuri1 = 0x7f090005;
		public static final int startAppBanner = 0x7f090007;
	}

	public static final class layout {
		public static final int activity_main = 0x7f030000;
		public static final int admob = 0x7f030001;
		public static final int minion = 0x7f030002;
		public static final int setting = 0x7f030003;
	}

	public static final class raw {
		public static final int arrow = 0x7f050000;
		public static final int boblampclean_anim = 0x7f050001;
		public static final int boblampclean_mesh = 0x7f050002;
		public static final int boxes = 0x7f050003;
		public static final int bumpmap_material_fragment = 0x7f050004;
		public static final int bumpmap_phong_material = 0x7f050005;
		public static final int bumpsphere = 0x7f050006;
		public static final int bumptorus = 0x7f050007;
		public static final int camaro_mtl = 0x7f050008;
		public static final int camaro_obj = 0x7f050009;
		public static final int color_picker_material_fragment = 0x7f05000a;
		public static final int color_picker_material_vertex = 0x7f05000b;
		public static final int cube_map_material_fragment = 0x7f05000c;
		public static final int cube_map_material_vertex = 0x7f05000d;
		public static final int custom_material_fragment = 0x7f05000e;
		public static final int custom_vertex_shader_material = 0x7f05000f;
		public static final int diffuse_material_fragment = 0x7f050010;
		public static final int diffuse_material_vertex = 0x7f050011;
		public static final int gheda_mtl = 0x7f050012;
		public static final int gheda_obj = 0x7f050013;
		public static final int gouraud_material_fragment = 0x7f050014;
		public static final int gouraud_material_vertex = 0x7f050015;
		public static final int jet = 0x7f050016;
		public static final int lowpolyrocks_character_blendswap = 0x7f050017;
		public static final int masked_material_fragment = 0x7f050018;
		public static final int masked_material_vertex = 0x7f050019;
		public static final int monkey = 0x7f05001a;
		public static final int monkey_ser = 0x7f05001b;
		public static final int multiobjects_mtl = 0x7f05001c;
		public static final int multiobjects_obj = 0x7f05001d;
		public static final int ogro = 0x7f05001e;
		public static final int particle_material_fragment = 0x7f05001f;
		public static final int particle_material_vertex = 0x7f050020;
		public static final int phong_material_fragment = 0x7f050021;
		public static final int phong_material_vertex = 0x7f050022;
		public static final int rajawali_tex_mip_0 = 0x7f050023;
		public static final int rajawali_tex_mip_1 = 0x7f050024;
		public static final int rajawali_tex_mip_2 = 0x7f050025;
		public static final int rajawali_tex_mip_3 = 0x7f050026;
		public static final int rajawali_tex_mip_4 = 0x7f050027;
		public static final int rajawali_tex_mip_5 = 0x7f050028;
		public static final int rajawali_tex_mip_6 = 0x7f050029;
		public static final int rajawali_tex_mip_7 = 0x7f05002a;
		public static final int rajawali_tex_mip_8 = 0x7f05002b;
		public static final int rajawali_tex_mip_9 = 0x7f05002c;
		public static final int raptor = 0x7f05002d;
		public static final int road = 0x7f05002e;
		public static final int simple_alpha_material_fragment = 0x7f05002f;
		public static final int simple_material_fragment = 0x7f050030;
		public static final int simple_material_vertex = 0x7f050031;
		public static final int skybox_material_fragment = 0x7f050032;
		public static final int skybox_material_vertex = 0x7f050033;
		public static final int specular_mask_material_fragment = 0x7f050034;
		public static final int sphere_material_fragment = 0x7f050035;
		public static final int sphere_material_vertex = 0x7f050036;
		public static final int spike = 0x7f050037;
		public static final int toon_material_fragment = 0x7f050038;
		public static final int video_material_fragment = 0x7f050039;
		public static final int video_material_vertex = 0x7f05003a;
	}

	public static final class string {
		public static final int app_name = 0x7f080000;
		public static final int lwp_author = 0x7f080003;
		public static final int lwp_desc = 0x7f080002;
		public static final int lwp_name = 0x7f080001;
		public static final int picker_toast_prefix = 0x7f080004;
		public static final int picker_toast_suffix = 0x7f080005;
		public static final int settings_title = 0x7f080006;
	}

	public static final class xml {
		public static final int settings = 0x7f040000;
		public static final int wallpaper = 0x7f040001;
	}
}
