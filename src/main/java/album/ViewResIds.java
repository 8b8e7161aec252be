package album;

/**
 * Compile-time int constants. Callers inline the values, so changing one means recompiling every
 * user, and they can serve as switch case labels. All values are distinct. Within each suffix
 * group (none, 0, 1, 2), values rise from viewLowerA through viewLowerZ and on through the
 * viewUpper names. The whole suffix-0 group lies above the bare group, and so on up to suffix 2.
 */
public final class ViewResIds {

	/**
	 * Upper bare names continue the lowercase sequence: viewUpperA 2131296818 follows viewLowerZ
	 * 2131296817, and values climb to viewUpperZ 2131297074.
	 */
	public static final int viewUpperA = 2131296818;

	/**
	 * Every suffix-0 value lies above every bare value. viewUpperA0 2131297251 comes right after
	 * viewLowerZ0 2131297250.
	 */
	public static final int viewUpperA0 = 2131297251;

	/**
	 * Suffix 1 starts after all suffix-0 values. viewUpperA1 2131297633 follows viewLowerZ1
	 * 2131297632.
	 */
	public static final int viewUpperA1 = 2131297633;

	/**
	 * Suffix 2 holds the highest values. viewUpperA2 2131298166 follows viewLowerZ2 2131298165.
	 */
	public static final int viewUpperA2 = 2131298166;

	public static final int viewUpperB = 2131296819;

	public static final int viewUpperB0 = 2131297253;

	public static final int viewUpperB1 = 2131297634;

	public static final int viewUpperB2 = 2131298168;

	public static final int viewUpperC = 2131296820;

	public static final int viewUpperC0 = 2131297254;

	public static final int viewUpperC1 = 2131297636;

	public static final int viewUpperC2 = 2131298173;

	public static final int viewUpperD = 2131296836;

	public static final int viewUpperD0 = 2131297262;

	public static final int viewUpperD1 = 2131297637;

	public static final int viewUpperD2 = 2131298181;

	public static final int viewUpperE = 2131296837;

	public static final int viewUpperE0 = 2131297266;

	public static final int viewUpperE1 = 2131297638;

	public static final int viewUpperE2 = 2131298188;

	public static final int viewUpperF = 2131296854;

	public static final int viewUpperF0 = 2131297267;

	public static final int viewUpperF1 = 2131297639;

	public static final int viewUpperF2 = 2131298190;

	public static final int viewUpperG = 2131296855;

	public static final int viewUpperG0 = 2131297270;

	public static final int viewUpperG1 = 2131297655;

	public static final int viewUpperG2 = 2131298195;

	public static final int viewUpperH = 2131296856;

	public static final int viewUpperH0 = 2131297273;

	public static final int viewUpperH1 = 2131297656;

	public static final int viewUpperH2 = 2131298222;

	public static final int viewUpperI = 2131296858;

	public static final int viewUpperI0 = 2131297274;

	public static final int viewUpperI1 = 2131297658;

	public static final int viewUpperI2 = 2131298223;

	public static final int viewUpperJ = 2131296864;

	public static final int viewUpperJ0 = 2131297275;

	public static final int viewUpperJ1 = 2131297720;

	public static final int viewUpperJ2 = 2131298226;

	public static final int viewUpperK = 2131296865;

	public static final int viewUpperK0 = 2131297276;

	public static final int viewUpperK1 = 2131297728;

	public static final int viewUpperK2 = 2131298227;

	public static final int viewUpperL = 2131296875;

	public static final int viewUpperL0 = 2131297277;

	public static final int viewUpperL1 = 2131297757;

	public static final int viewUpperL2 = 2131298228;

	public static final int viewUpperM = 2131296896;

	public static final int viewUpperM0 = 2131297298;

	public static final int viewUpperM1 = 2131297758;

	public static final int viewUpperM2 = 2131298229;

	public static final int viewUpperN = 2131296915;

	public static final int viewUpperN0 = 2131297299;

	public static final int viewUpperN1 = 2131297785;

	public static final int viewUpperN2 = 2131298230;

	public static final int viewUpperO = 2131296917;

	public static final int viewUpperO0 = 2131297300;

	public static final int viewUpperO1 = 2131297805;

	/**
	 * viewUpperO2 2131298235 is the largest value in the class.
	 */
	public static final int viewUpperO2 = 2131298235;

	public static final int viewUpperP = 2131296918;

	public static final int viewUpperP0 = 2131297301;

	public static final int viewUpperP1 = 2131297806;

	/**
	 * From viewUpperP on there is no suffix-2 member; only the bare, 0 and 1 forms exist for P
	 * through Z.
	 */
	public static final int viewUpperQ = 2131296953;

	public static final int viewUpperQ0 = 2131297302;

	public static final int viewUpperQ1 = 2131297808;

	public static final int viewUpperR = 2131296954;

	public static final int viewUpperR0 = 2131297303;

	public static final int viewUpperR1 = 2131297809;

	public static final int viewUpperS = 2131296955;

	public static final int viewUpperS0 = 2131297304;

	public static final int viewUpperS1 = 2131297837;

	public static final int viewUpperT = 2131296992;

	public static final int viewUpperT0 = 2131297306;

	public static final int viewUpperT1 = 2131297900;

	public static final int viewUpperU = 2131297010;

	public static final int viewUpperU0 = 2131297308;

	public static final int viewUpperU1 = 2131297905;

	public static final int viewUpperV = 2131297041;

	public static final int viewUpperV0 = 2131297312;

	public static final int viewUpperV1 = 2131297922;

	public static final int viewUpperW = 2131297042;

	public static final int viewUpperW0 = 2131297369;

	public static final int viewUpperW1 = 2131297989;

	public static final int viewUpperX = 2131297072;

	public static final int viewUpperX0 = 2131297382;

	public static final int viewUpperX1 = 2131297996;

	public static final int viewUpperY = 2131297073;

	public static final int viewUpperY0 = 2131297460;

	public static final int viewUpperY1 = 2131298039;

	public static final int viewUpperZ = 2131297074;

	public static final int viewUpperZ0 = 2131297481;

	public static final int viewUpperZ1 = 2131298040;

	/**
	 * The lowercase group holds the smallest values of each suffix, and viewLowerA 2131296382 is
	 * the smallest in the class. Every letter here has all four forms, unlike the upper group.
	 */
	public static final int viewLowerA = 2131296382;

	public static final int viewLowerA0 = 2131297077;

	public static final int viewLowerA1 = 2131297490;

	/**
	 * viewLowerA2 2131298044 is the first suffix-2 value, just above viewUpperZ1 2131298040.
	 */
	public static final int viewLowerA2 = 2131298044;

	public static final int viewLowerB = 2131296383;

	public static final int viewLowerB0 = 2131297090;

	public static final int viewLowerB1 = 2131297498;

	public static final int viewLowerB2 = 2131298045;

	/**
	 * viewLowerB is one above viewLowerA, but viewLowerC jumps to 2131296419. Gaps vary, so never
	 * derive an id by adding an offset to a neighbour.
	 */
	public static final int viewLowerC = 2131296419;

	public static final int viewLowerC0 = 2131297146;

	public static final int viewLowerC1 = 2131297499;

	public static final int viewLowerC2 = 2131298046;

	public static final int viewLowerD = 2131296461;

	public static final int viewLowerD0 = 2131297182;

	public static final int viewLowerD1 = 2131297504;

	public static final int viewLowerD2 = 2131298048;

	public static final int viewLowerE = 2131296462;

	public static final int viewLowerE0 = 2131297187;

	public static final int viewLowerE1 = 2131297506;

	public static final int viewLowerE2 = 2131298055;

	public static final int viewLowerF = 2131296486;

	public static final int viewLowerF0 = 2131297191;

	public static final int viewLowerF1 = 2131297507;

	public static final int viewLowerF2 = 2131298090;

	public static final int viewLowerG = 2131296487;

	public static final int viewLowerG0 = 2131297194;

	public static final int viewLowerG1 = 2131297508;

	public static final int viewLowerG2 = 2131298097;

	public static final int viewLowerH = 2131296489;

	public static final int viewLowerH0 = 2131297196;

	public static final int viewLowerH1 = 2131297509;

	public static final int viewLowerH2 = 2131298125;

	public static final int viewLowerI = 2131296490;

	public static final int viewLowerI0 = 2131297197;

	public static final int viewLowerI1 = 2131297518;

	public static final int viewLowerI2 = 2131298126;

	public static final int viewLowerJ = 2131296491;

	public static final int viewLowerJ0 = 2131297198;

	public static final int viewLowerJ1 = 2131297520;

	public static final int viewLowerJ2 = 2131298130;

	public static final int viewLowerK = 2131296496;

	public static final int viewLowerK0 = 2131297199;

	public static final int viewLowerK1 = 2131297521;

	public static final int viewLowerK2 = 2131298134;

	public static final int viewLowerL = 2131296524;

	public static final int viewLowerL0 = 2131297200;

	public static final int viewLowerL1 = 2131297535;

	public static final int viewLowerL2 = 2131298135;

	public static final int viewLowerM = 2131296539;

	public static final int viewLowerM0 = 2131297204;

	public static final int viewLowerM1 = 2131297536;

	public static final int viewLowerM2 = 2131298136;

	public static final int viewLowerN = 2131296543;

	public static final int viewLowerN0 = 2131297205;

	public static final int viewLowerN1 = 2131297542;

	public static final int viewLowerN2 = 2131298137;

	public static final int viewLowerO = 2131296544;

	public static final int viewLowerO0 = 2131297206;

	public static final int viewLowerO1 = 2131297543;

	public static final int viewLowerO2 = 2131298138;

	public static final int viewLowerP = 2131296586;

	public static final int viewLowerP0 = 2131297210;

	public static final int viewLowerP1 = 2131297562;

	public static final int viewLowerP2 = 2131298139;

	public static final int viewLowerQ = 2131296608;

	public static final int viewLowerQ0 = 2131297212;

	public static final int viewLowerQ1 = 2131297595;

	public static final int viewLowerQ2 = 2131298142;

	public static final int viewLowerR = 2131296611;

	public static final int viewLowerR0 = 2131297215;

	public static final int viewLowerR1 = 2131297597;

	public static final int viewLowerR2 = 2131298143;

	public static final int viewLowerS = 2131296621;

	public static final int viewLowerS0 = 2131297219;

	public static final int viewLowerS1 = 2131297600;

	public static final int viewLowerS2 = 2131298145;

	public static final int viewLowerT = 2131296633;

	public static final int viewLowerT0 = 2131297222;

	public static final int viewLowerT1 = 2131297608;

	public static final int viewLowerT2 = 2131298149;

	public static final int viewLowerU = 2131296700;

	public static final int viewLowerU0 = 2131297244;

	public static final int viewLowerU1 = 2131297609;

	public static final int viewLowerU2 = 2131298151;

	public static final int viewLowerV = 2131296702;

	public static final int viewLowerV0 = 2131297245;

	public static final int viewLowerV1 = 2131297624;

	public static final int viewLowerV2 = 2131298155;

	public static final int viewLowerW = 2131296740;

	public static final int viewLowerW0 = 2131297246;

	public static final int viewLowerW1 = 2131297625;

	public static final int viewLowerW2 = 2131298156;

	public static final int viewLowerX = 2131296741;

	public static final int viewLowerX0 = 2131297247;

	public static final int viewLowerX1 = 2131297626;

	public static final int viewLowerX2 = 2131298157;

	public static final int viewLowerY = 2131296809;

	public static final int viewLowerY0 = 2131297248;

	public static final int viewLowerY1 = 2131297630;

	public static final int viewLowerY2 = 2131298158;

	public static final int viewLowerZ = 2131296817;

	public static final int viewLowerZ0 = 2131297250;

	public static final int viewLowerZ1 = 2131297632;

	public static final int viewLowerZ2 = 2131298165;

}
