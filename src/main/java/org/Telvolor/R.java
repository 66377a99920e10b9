package org.Telvolor;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int icon = 0x7F020000;
	}

	public static final class raw {

		public static final int bg1 = 0x7F030000;
		public static final int bg2 = 0x7F030001;
		public static final int button = 0x7F030002;
		public static final int coverbg = 0x7F030003;
		public static final int dbdown = 0x7F030004;
		public static final int knock2 = 0x7F030005;
		public static final int mousehurt = 0x7F030006;
		public static final int over = 0x7F030007;
		public static final int playerdown = 0x7F030008;
		public static final int playerstop = 0x7F030009;
		public static final int star1 = 0x7F03000A;
		public static final int star2 = 0x7F03000B;
		public static final int star3 = 0x7F03000C;
		public static final int startmusic = 0x7F03000D;
	}
}
