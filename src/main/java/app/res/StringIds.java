/*
 * Lists string resource IDs as int literals, and each name ends in the hex form of its own value.
 * The class has no methods or state; callers simply read the constants as ints. Each is a static
 * final int set from a literal, so Java copies the value into every class that uses it. A changed
 * value therefore reaches those callers only after they are recompiled as well. The declarations
 * interleave two ascending runs of IDs, and the order has no effect on any value.
 */
package app.res;

public final class StringIds
{
    /**
     * Worked check of the naming rule: 0x7f130000 is 2131951616, and adding 0x1069 (4201) gives
     * 2131955817. Any constant added here should keep its name and value in this agreement, so a
     * wrong number can be spotted from the name.
     */
    public static final int string_7f131069 = 2131955817;
    /**
     * The second run starts here: 2131951616 plus 0x10a7 (4263) gives 2131955879. In both runs the
     * value rises by exactly one for each step of the hex suffix.
     */
    public static final int string_7f1310a7 = 2131955879;
    public static final int string_7f13106a = 2131955818;
    public static final int string_7f1310a8 = 2131955880;
    public static final int string_7f13106b = 2131955819;
    public static final int string_7f1310a9 = 2131955881;
    /**
     * No constant has the suffix 0x106c, so the value 2131955820 has no name in this class, and
     * the numbers step from 2131955819 straight to 2131955821.
     */
    public static final int string_7f13106d = 2131955821;
    public static final int string_7f1310aa = 2131955882;
    public static final int string_7f13106e = 2131955822;
    public static final int string_7f1310ab = 2131955883;
    public static final int string_7f13106f = 2131955823;
    public static final int string_7f1310ac = 2131955884;
    public static final int string_7f131070 = 2131955824;
    public static final int string_7f1310ad = 2131955885;
    public static final int string_7f131071 = 2131955825;
    public static final int string_7f1310ae = 2131955886;
    public static final int string_7f131072 = 2131955826;
    public static final int string_7f1310af = 2131955887;
    public static final int string_7f131073 = 2131955827;
    /**
     * The suffixes 0x10b0 through 0x10b5 are not declared, so the second run jumps from 2131955887
     * to 2131955894 at this line.
     */
    public static final int string_7f1310b6 = 2131955894;
    public static final int string_7f131074 = 2131955828;
    public static final int string_7f1310b9 = 2131955897;
    public static final int string_7f131075 = 2131955829;
    public static final int string_7f1310ba = 2131955898;
    public static final int string_7f131076 = 2131955830;
    public static final int string_7f1310bb = 2131955899;
    public static final int string_7f131077 = 2131955831;
    public static final int string_7f1310bc = 2131955900;
    public static final int string_7f131078 = 2131955832;
    public static final int string_7f1310bd = 2131955901;
    public static final int string_7f131079 = 2131955833;
    public static final int string_7f1310be = 2131955902;
    public static final int string_7f13107a = 2131955834;
    public static final int string_7f1310c0 = 2131955904;
    public static final int string_7f13107b = 2131955835;
    public static final int string_7f1310c1 = 2131955905;
    public static final int string_7f13107c = 2131955836;
    public static final int string_7f1310c2 = 2131955906;
    public static final int string_7f13107d = 2131955837;
    public static final int string_7f1310c3 = 2131955907;
    public static final int string_7f13107e = 2131955838;
    public static final int string_7f1310c4 = 2131955908;
    public static final int string_7f13107f = 2131955839;
    public static final int string_7f1310c7 = 2131955911;
    public static final int string_7f131080 = 2131955840;
    public static final int string_7f1310c8 = 2131955912;
    public static final int string_7f131081 = 2131955841;
    public static final int string_7f1310c9 = 2131955913;
    public static final int string_7f131082 = 2131955842;
    public static final int string_7f1310cb = 2131955915;
    public static final int string_7f131083 = 2131955843;
    public static final int string_7f1310cc = 2131955916;
    /**
     * This is the lowest ID in the class: 2131951616 plus 0x1048 (4168) gives 2131955784. Every
     * constant here lies between this value and the 0x7f1310df entry further down.
     */
    public static final int string_7f131048 = 2131955784;
    public static final int string_7f131089 = 2131955849;
    public static final int string_7f1310cd = 2131955917;
    public static final int string_7f131049 = 2131955785;
    public static final int string_7f13108a = 2131955850;
    public static final int string_7f1310d1 = 2131955921;
    public static final int string_7f13104b = 2131955787;
    public static final int string_7f13108b = 2131955851;
    public static final int string_7f1310d2 = 2131955922;
    public static final int string_7f13104c = 2131955788;
    public static final int string_7f13108c = 2131955852;
    public static final int string_7f1310d3 = 2131955923;
    public static final int string_7f13104d = 2131955789;
    public static final int string_7f13108d = 2131955853;
    public static final int string_7f1310d4 = 2131955924;
    public static final int string_7f13104e = 2131955790;
    public static final int string_7f13108e = 2131955854;
    public static final int string_7f1310d5 = 2131955925;
    public static final int string_7f131050 = 2131955792;
    public static final int string_7f13108f = 2131955855;
    public static final int string_7f1310d6 = 2131955926;
    public static final int string_7f131051 = 2131955793;
    public static final int string_7f131090 = 2131955856;
    public static final int string_7f1310d7 = 2131955927;
    public static final int string_7f131052 = 2131955794;
    public static final int string_7f131091 = 2131955857;
    public static final int string_7f1310d8 = 2131955928;
    public static final int string_7f131053 = 2131955795;
    public static final int string_7f131092 = 2131955858;
    public static final int string_7f1310d9 = 2131955929;
    public static final int string_7f131055 = 2131955797;
    public static final int string_7f131095 = 2131955861;
    public static final int string_7f1310dc = 2131955932;
    public static final int string_7f131056 = 2131955798;
    public static final int string_7f131096 = 2131955862;
    public static final int string_7f1310de = 2131955934;
    public static final int string_7f131057 = 2131955799;
    public static final int string_7f131098 = 2131955864;
    /**
     * This is the highest ID in the class: 0x10df is 4319, so the value is 2131951616 plus 4319,
     * which gives 2131955935.
     */
    public static final int string_7f1310df = 2131955935;
    public static final int string_7f131058 = 2131955800;
    public static final int string_7f131099 = 2131955865;
    public static final int string_7f131059 = 2131955801;
    public static final int string_7f13109a = 2131955866;
    public static final int string_7f13105a = 2131955802;
    public static final int string_7f13109b = 2131955867;
    public static final int string_7f13105b = 2131955803;
    public static final int string_7f13109c = 2131955868;
    public static final int string_7f13105c = 2131955804;
    public static final int string_7f13109d = 2131955869;
    public static final int string_7f13105d = 2131955805;
    public static final int string_7f13109e = 2131955870;
    public static final int string_7f13105e = 2131955806;
    public static final int string_7f13109f = 2131955871;
    /**
     * The suffix 0x105f is skipped, so 2131955807 has no constant, and the run moves from
     * 2131955806 to 2131955808.
     */
    public static final int string_7f131060 = 2131955808;
    public static final int string_7f1310a0 = 2131955872;
    public static final int string_7f131061 = 2131955809;
    public static final int string_7f1310a1 = 2131955873;
    /**
     * The suffixes 0x1062 through 0x1064 are skipped, so the value jumps from 2131955809 to
     * 2131955813 here.
     */
    public static final int string_7f131065 = 2131955813;
    public static final int string_7f1310a2 = 2131955874;
    public static final int string_7f131066 = 2131955814;
    public static final int string_7f1310a3 = 2131955875;
    public static final int string_7f131067 = 2131955815;
    public static final int string_7f1310a4 = 2131955876;
    public static final int string_7f131068 = 2131955816;
    /**
     * The last entry, 0x7f1310a6 (2131955878), sits one below the 0x7f1310a7 declared near the
     * top. Declaration order does not follow value order, so search by name rather than by
     * position.
     */
    public static final int string_7f1310a6 = 2131955878;
}
