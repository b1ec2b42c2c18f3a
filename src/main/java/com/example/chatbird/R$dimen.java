/*
 * Holds the integer identifiers of the app's dimension resources, one public static int field per
 * named size. There is no logic here. Callers read a field to get an identifier, and the
 * identifier, not the field, names a size defined elsewhere. The fields are listed in the string
 * order of their names, and their values rise in that same order. Every field is static, so the
 * class is used without an instance.
 */
package com.example.chatbird;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or created.
 * It serves purely as a namespace for the static fields below.
 */
public final class R$dimen {
    /**
     * Nothing calls this constructor from outside. Making it private keeps the class from being
     * instantiated; a maintainer should not add instance state here.
     */
    private R$dimen() {
    }

    /**
     * The value is an identifier, not a measurement. These fields are not final, so in Java they
     * are not constant expressions. That means they cannot serve as case labels in a switch, and
     * reads from other classes fetch the current field value at run time.
     */
    public static int button_circle_size=0x7f070052;

    /**
     * The values are not contiguous across the class. button_circle_size holds 0x7f070052 and this
     * field holds 0x7f07008f, a jump of 0x3d. Code must never compute one identifier from another
     * by adding an offset.
     */
    public static int dialog_ui_round_size=0x7f07008f;

    public static int divider_height=0x7f070092;

    /**
     * An underscore inside a numeric part of a name is kept as written. dp_0_1 and dp_0_5 sort
     * before dp_1 because the character after "dp_" is '0', which comes before '1'.
     */
    public static int dp_0_1=0x7f070093;

    public static int dp_0_5=0x7f070094;

    /**
     * The order is by string, not by number. dp_1 holds 0x7f070095, and the next field, dp_10,
     * holds 0x7f070096, so dp_10 comes straight after dp_1 rather than after dp_9.
     */
    public static int dp_1=0x7f070095;

    /**
     * The digits in the name are not the value. dp_10 holds 0x7f070096, which is 2131165334 in
     * decimal, not 10. Reading the field as a size in pixels would give a meaningless number.
     */
    public static int dp_10=0x7f070096;

    public static int dp_100=0x7f070097;

    public static int dp_101=0x7f070098;

    public static int dp_102=0x7f070099;

    public static int dp_103=0x7f07009a;

    public static int dp_104=0x7f07009b;

    public static int dp_105=0x7f07009c;

    public static int dp_106=0x7f07009d;

    public static int dp_107=0x7f07009e;

    public static int dp_108=0x7f07009f;

    public static int dp_109=0x7f0700a0;

    /**
     * dp_11 comes after the whole dp_10x run, dp_100 through dp_109. Its value 0x7f0700a1 is one
     * more than dp_109's 0x7f0700a0, which matches the string order of the names.
     */
    public static int dp_11=0x7f0700a1;

    public static int dp_110=0x7f0700a2;

    public static int dp_111=0x7f0700a3;

    public static int dp_112=0x7f0700a4;

    public static int dp_113=0x7f0700a5;

    public static int dp_114=0x7f0700a6;

    public static int dp_115=0x7f0700a7;

    public static int dp_116=0x7f0700a8;

    public static int dp_117=0x7f0700a9;

    public static int dp_118=0x7f0700aa;

    public static int dp_119=0x7f0700ab;

    /**
     * dp_12 follows dp_119: dp_119 holds 0x7f0700ab and dp_12 holds 0x7f0700ac. A new name
     * inserted into this sequence would shift the value of every later field by one.
     */
    public static int dp_12=0x7f0700ac;

    public static int dp_120=0x7f0700ad;

    public static int dp_121=0x7f0700ae;

    public static int dp_122=0x7f0700af;

    public static int dp_123=0x7f0700b0;

    public static int dp_124=0x7f0700b1;

    public static int dp_125=0x7f0700b2;

    public static int dp_126=0x7f0700b3;

    public static int dp_127=0x7f0700b4;

    public static int dp_128=0x7f0700b5;

    public static int dp_129=0x7f0700b6;

    public static int dp_13=0x7f0700b7;

    public static int dp_130=0x7f0700b8;

    public static int dp_131=0x7f0700b9;

    public static int dp_132=0x7f0700ba;

    public static int dp_133=0x7f0700bb;

    public static int dp_134=0x7f0700bc;

    public static int dp_135=0x7f0700bd;

    public static int dp_136=0x7f0700be;

    public static int dp_137=0x7f0700bf;

    public static int dp_138=0x7f0700c0;

    public static int dp_139=0x7f0700c1;

    public static int dp_14=0x7f0700c2;

    public static int dp_140=0x7f0700c3;

    public static int dp_141=0x7f0700c4;

    public static int dp_142=0x7f0700c5;

    public static int dp_143=0x7f0700c6;

    public static int dp_144=0x7f0700c7;

    public static int dp_145=0x7f0700c8;

    public static int dp_146=0x7f0700c9;

    public static int dp_147=0x7f0700ca;

    public static int dp_148=0x7f0700cb;

    public static int dp_149=0x7f0700cc;

    public static int dp_15=0x7f0700cd;

    public static int dp_150=0x7f0700ce;

    public static int dp_151=0x7f0700cf;

    public static int dp_152=0x7f0700d0;

    public static int dp_153=0x7f0700d1;

    public static int dp_154=0x7f0700d2;

    public static int dp_155=0x7f0700d3;

    public static int dp_156=0x7f0700d4;

    public static int dp_157=0x7f0700d5;

    public static int dp_158=0x7f0700d6;

    public static int dp_159=0x7f0700d7;

    public static int dp_16=0x7f0700d8;

    public static int dp_160=0x7f0700d9;

    public static int dp_161=0x7f0700da;

    public static int dp_162=0x7f0700db;

    public static int dp_163=0x7f0700dc;

    public static int dp_164=0x7f0700dd;

    public static int dp_165=0x7f0700de;

    public static int dp_166=0x7f0700df;

    public static int dp_167=0x7f0700e0;

    public static int dp_168=0x7f0700e1;

    public static int dp_169=0x7f0700e2;

    public static int dp_17=0x7f0700e3;

    public static int dp_170=0x7f0700e4;

    public static int dp_171=0x7f0700e5;

    public static int dp_172=0x7f0700e6;

    public static int dp_173=0x7f0700e7;

    public static int dp_174=0x7f0700e8;

    public static int dp_175=0x7f0700e9;

    public static int dp_176=0x7f0700ea;

    public static int dp_177=0x7f0700eb;

    public static int dp_178=0x7f0700ec;

    public static int dp_179=0x7f0700ed;

    public static int dp_18=0x7f0700ee;

    public static int dp_180=0x7f0700ef;

    public static int dp_181=0x7f0700f0;

    public static int dp_182=0x7f0700f1;

    public static int dp_183=0x7f0700f2;

    public static int dp_184=0x7f0700f3;

    public static int dp_185=0x7f0700f4;

    public static int dp_186=0x7f0700f5;

    public static int dp_187=0x7f0700f6;

    public static int dp_188=0x7f0700f7;

    public static int dp_189=0x7f0700f8;

    public static int dp_19=0x7f0700f9;

    public static int dp_190=0x7f0700fa;

    public static int dp_191=0x7f0700fb;

    public static int dp_192=0x7f0700fc;

    public static int dp_193=0x7f0700fd;

    public static int dp_194=0x7f0700fe;

    public static int dp_195=0x7f0700ff;

    /**
     * The low part of the value carries here. dp_195 holds 0x7f0700ff, and dp_196 holds
     * 0x7f070100, which is that value plus one. So the hex digits are one continuous counter, not
     * separate bytes per name.
     */
    public static int dp_196=0x7f070100;

    public static int dp_197=0x7f070101;

    public static int dp_198=0x7f070102;

    public static int dp_199=0x7f070103;

    /**
     * dp_1_5 sits after dp_199 because '_' (0x5f) sorts after every digit ('0' to '9' are 0x30 to
     * 0x39). dp_199 holds 0x7f070103 and dp_1_5 holds 0x7f070104.
     */
    public static int dp_1_5=0x7f070104;

    /**
     * dp_2 opens the names starting with '2'. It takes 0x7f070105, directly after dp_1_5, so the
     * whole dp_1 family lies between 0x7f070095 and 0x7f070104.
     */
    public static int dp_2=0x7f070105;

    public static int dp_20=0x7f070106;

    public static int dp_200=0x7f070107;

    public static int dp_201=0x7f070108;

    public static int dp_202=0x7f070109;

    public static int dp_203=0x7f07010a;

    public static int dp_204=0x7f07010b;

    public static int dp_205=0x7f07010c;

    public static int dp_206=0x7f07010d;

    public static int dp_207=0x7f07010e;

    public static int dp_208=0x7f07010f;

    public static int dp_209=0x7f070110;

    public static int dp_21=0x7f070111;

    public static int dp_210=0x7f070112;

    public static int dp_211=0x7f070113;

    public static int dp_212=0x7f070114;

    public static int dp_213=0x7f070115;

    public static int dp_214=0x7f070116;

    public static int dp_215=0x7f070117;

    public static int dp_216=0x7f070118;

    public static int dp_217=0x7f070119;

    public static int dp_218=0x7f07011a;

    public static int dp_219=0x7f07011b;

    public static int dp_22=0x7f07011c;

    public static int dp_220=0x7f07011d;

    public static int dp_221=0x7f07011e;

    public static int dp_222=0x7f07011f;

    public static int dp_223=0x7f070120;

    public static int dp_224=0x7f070121;

    public static int dp_225=0x7f070122;

    public static int dp_226=0x7f070123;

    public static int dp_227=0x7f070124;

    public static int dp_228=0x7f070125;

    public static int dp_229=0x7f070126;

    public static int dp_23=0x7f070127;

    public static int dp_230=0x7f070128;

    public static int dp_231=0x7f070129;

    public static int dp_232=0x7f07012a;

    public static int dp_233=0x7f07012b;

    public static int dp_234=0x7f07012c;

    public static int dp_235=0x7f07012d;

    public static int dp_236=0x7f07012e;

    public static int dp_237=0x7f07012f;

    public static int dp_238=0x7f070130;

    public static int dp_239=0x7f070131;

    public static int dp_24=0x7f070132;

    public static int dp_240=0x7f070133;

    public static int dp_241=0x7f070134;

    public static int dp_242=0x7f070135;

    public static int dp_243=0x7f070136;

    public static int dp_244=0x7f070137;

    public static int dp_245=0x7f070138;

    public static int dp_246=0x7f070139;

    public static int dp_247=0x7f07013a;

    public static int dp_248=0x7f07013b;

    public static int dp_249=0x7f07013c;

    public static int dp_25=0x7f07013d;

    public static int dp_250=0x7f07013e;

    public static int dp_251=0x7f07013f;

    public static int dp_252=0x7f070140;

    public static int dp_253=0x7f070141;

    public static int dp_254=0x7f070142;

    public static int dp_255=0x7f070143;

    public static int dp_256=0x7f070144;

    public static int dp_257=0x7f070145;

    public static int dp_258=0x7f070146;

    public static int dp_259=0x7f070147;

    public static int dp_26=0x7f070148;

    public static int dp_260=0x7f070149;

    public static int dp_261=0x7f07014a;

    public static int dp_262=0x7f07014b;

    public static int dp_263=0x7f07014c;

    public static int dp_264=0x7f07014d;

    public static int dp_265=0x7f07014e;

    public static int dp_266=0x7f07014f;

    public static int dp_267=0x7f070150;

    public static int dp_268=0x7f070151;

    public static int dp_269=0x7f070152;

    public static int dp_27=0x7f070153;

    public static int dp_270=0x7f070154;

    public static int dp_271=0x7f070155;

    public static int dp_272=0x7f070156;

    public static int dp_273=0x7f070157;

    public static int dp_274=0x7f070158;

    public static int dp_275=0x7f070159;

    public static int dp_276=0x7f07015a;

    public static int dp_277=0x7f07015b;

    public static int dp_278=0x7f07015c;

    public static int dp_279=0x7f07015d;

    public static int dp_28=0x7f07015e;

    public static int dp_280=0x7f07015f;

    public static int dp_281=0x7f070160;

    public static int dp_282=0x7f070161;

    public static int dp_283=0x7f070162;

    public static int dp_284=0x7f070163;

    public static int dp_285=0x7f070164;

    public static int dp_286=0x7f070165;

    public static int dp_287=0x7f070166;

    public static int dp_288=0x7f070167;

    public static int dp_289=0x7f070168;

    public static int dp_29=0x7f070169;

    public static int dp_290=0x7f07016a;

    public static int dp_291=0x7f07016b;

    public static int dp_292=0x7f07016c;

    public static int dp_293=0x7f07016d;

    public static int dp_294=0x7f07016e;

    public static int dp_295=0x7f07016f;

    public static int dp_296=0x7f070170;

    public static int dp_297=0x7f070171;

    public static int dp_298=0x7f070172;

    public static int dp_299=0x7f070173;

    /**
     * dp_2_5 ends the '2' family for the same reason dp_1_5 ends the '1' family. It holds
     * 0x7f070174, one more than dp_299's 0x7f070173.
     */
    public static int dp_2_5=0x7f070174;

    public static int dp_3=0x7f070175;

    public static int dp_30=0x7f070176;

    public static int dp_300=0x7f070177;

    public static int dp_301=0x7f070178;

    public static int dp_302=0x7f070179;

    public static int dp_303=0x7f07017a;

    public static int dp_304=0x7f07017b;

    public static int dp_305=0x7f07017c;

    public static int dp_306=0x7f07017d;

    public static int dp_307=0x7f07017e;

    public static int dp_308=0x7f07017f;

    public static int dp_309=0x7f070180;

    public static int dp_31=0x7f070181;

    public static int dp_310=0x7f070182;

    public static int dp_311=0x7f070183;

    public static int dp_312=0x7f070184;

    public static int dp_313=0x7f070185;

    public static int dp_314=0x7f070186;

    public static int dp_315=0x7f070187;

    public static int dp_316=0x7f070188;

    public static int dp_317=0x7f070189;

    public static int dp_318=0x7f07018a;

    public static int dp_319=0x7f07018b;

    public static int dp_32=0x7f07018c;

    public static int dp_320=0x7f07018d;

    public static int dp_321=0x7f07018e;

    public static int dp_322=0x7f07018f;

    public static int dp_323=0x7f070190;

    public static int dp_324=0x7f070191;

    public static int dp_325=0x7f070192;

    public static int dp_326=0x7f070193;

    public static int dp_327=0x7f070194;

    public static int dp_328=0x7f070195;

    public static int dp_329=0x7f070196;

    public static int dp_33=0x7f070197;

    public static int dp_330=0x7f070198;

    public static int dp_331=0x7f070199;

    public static int dp_332=0x7f07019a;

    public static int dp_333=0x7f07019b;

    public static int dp_334=0x7f07019c;

    public static int dp_335=0x7f07019d;

    public static int dp_336=0x7f07019e;

    public static int dp_337=0x7f07019f;

    public static int dp_338=0x7f0701a0;

    public static int dp_339=0x7f0701a1;

    public static int dp_34=0x7f0701a2;

    public static int dp_340=0x7f0701a3;

    public static int dp_341=0x7f0701a4;

    public static int dp_342=0x7f0701a5;

    public static int dp_343=0x7f0701a6;

    public static int dp_344=0x7f0701a7;

    public static int dp_345=0x7f0701a8;

    public static int dp_346=0x7f0701a9;

    public static int dp_347=0x7f0701aa;

    public static int dp_348=0x7f0701ab;

    public static int dp_349=0x7f0701ac;

    public static int dp_35=0x7f0701ad;

    public static int dp_350=0x7f0701ae;

    public static int dp_351=0x7f0701af;

    public static int dp_352=0x7f0701b0;

    public static int dp_353=0x7f0701b1;

    public static int dp_354=0x7f0701b2;

    public static int dp_355=0x7f0701b3;

    public static int dp_356=0x7f0701b4;

    public static int dp_357=0x7f0701b5;

    public static int dp_358=0x7f0701b6;

    public static int dp_359=0x7f0701b7;

    public static int dp_36=0x7f0701b8;

    public static int dp_360=0x7f0701b9;

    /**
     * A gap in the names does not leave a gap in the values. dp_360 holds 0x7f0701b9 and dp_365
     * holds 0x7f0701ba, with no fields for 361 to 364 in between.
     */
    public static int dp_365=0x7f0701ba;

    public static int dp_37=0x7f0701bb;

    public static int dp_370=0x7f0701bc;

    public static int dp_38=0x7f0701bd;

    public static int dp_39=0x7f0701be;

    public static int dp_3_5=0x7f0701bf;

    public static int dp_4=0x7f0701c0;

    public static int dp_40=0x7f0701c1;

    /**
     * Sparse large names fall into string order among the two-digit ones. dp_40 is 0x7f0701c1,
     * dp_400 is 0x7f0701c2, and dp_41 is 0x7f0701c3.
     */
    public static int dp_400=0x7f0701c2;

    public static int dp_41=0x7f0701c3;

    public static int dp_410=0x7f0701c4;

    public static int dp_42=0x7f0701c5;

    public static int dp_422=0x7f0701c6;

    public static int dp_43=0x7f0701c7;

    public static int dp_44=0x7f0701c8;

    public static int dp_45=0x7f0701c9;

    public static int dp_46=0x7f0701ca;

    public static int dp_47=0x7f0701cb;

    public static int dp_472=0x7f0701cc;

    public static int dp_48=0x7f0701cd;

    public static int dp_49=0x7f0701ce;

    public static int dp_4_5=0x7f0701cf;

    public static int dp_5=0x7f0701d0;

    public static int dp_50=0x7f0701d1;

    public static int dp_500=0x7f0701d2;

    public static int dp_51=0x7f0701d3;

    public static int dp_52=0x7f0701d4;

    public static int dp_53=0x7f0701d5;

    public static int dp_54=0x7f0701d6;

    public static int dp_55=0x7f0701d7;

    public static int dp_56=0x7f0701d8;

    public static int dp_57=0x7f0701d9;

    public static int dp_58=0x7f0701da;

    public static int dp_59=0x7f0701db;

    public static int dp_6=0x7f0701dc;

    public static int dp_60=0x7f0701dd;

    public static int dp_600=0x7f0701de;

    public static int dp_61=0x7f0701df;

    public static int dp_62=0x7f0701e0;

    public static int dp_63=0x7f0701e1;

    public static int dp_64=0x7f0701e2;

    public static int dp_640=0x7f0701e3;

    public static int dp_65=0x7f0701e4;

    public static int dp_66=0x7f0701e5;

    public static int dp_67=0x7f0701e6;

    public static int dp_68=0x7f0701e7;

    public static int dp_69=0x7f0701e8;

    public static int dp_7=0x7f0701e9;

    public static int dp_70=0x7f0701ea;

    public static int dp_71=0x7f0701eb;

    public static int dp_72=0x7f0701ec;

    public static int dp_720=0x7f0701ed;

    public static int dp_73=0x7f0701ee;

    public static int dp_74=0x7f0701ef;

    public static int dp_75=0x7f0701f0;

    public static int dp_76=0x7f0701f1;

    public static int dp_77=0x7f0701f2;

    public static int dp_78=0x7f0701f3;

    public static int dp_79=0x7f0701f4;

    public static int dp_8=0x7f0701f5;

    public static int dp_80=0x7f0701f6;

    public static int dp_81=0x7f0701f7;

    public static int dp_82=0x7f0701f8;

    public static int dp_83=0x7f0701f9;

    public static int dp_84=0x7f0701fa;

    public static int dp_85=0x7f0701fb;

    public static int dp_86=0x7f0701fc;

    public static int dp_87=0x7f0701fd;

    public static int dp_88=0x7f0701fe;

    public static int dp_89=0x7f0701ff;

    public static int dp_9=0x7f070200;

    public static int dp_90=0x7f070201;

    public static int dp_91=0x7f070202;

    public static int dp_92=0x7f070203;

    public static int dp_93=0x7f070204;

    public static int dp_94=0x7f070205;

    public static int dp_95=0x7f070206;

    public static int dp_96=0x7f070207;

    public static int dp_97=0x7f070208;

    public static int dp_98=0x7f070209;

    public static int dp_99=0x7f07020a;

    /**
     * The dp_m_ names follow all the numeric dp_ names because 'm' sorts after the digits. dp_99
     * holds 0x7f07020a and dp_m_1 holds 0x7f07020b.
     */
    public static int dp_m_1=0x7f07020b;

    /**
     * Within the dp_m_ group the order is again by string: dp_m_1, dp_m_10, dp_m_12, dp_m_2,
     * dp_m_20, dp_m_30, dp_m_5, dp_m_60, dp_m_8. This takes the values from 0x7f07020b to
     * 0x7f070213.
     */
    public static int dp_m_10=0x7f07020c;

    public static int dp_m_12=0x7f07020d;

    public static int dp_m_2=0x7f07020e;

    public static int dp_m_20=0x7f07020f;

    public static int dp_m_30=0x7f070210;

    public static int dp_m_5=0x7f070211;

    public static int dp_m_60=0x7f070212;

    public static int dp_m_8=0x7f070213;

    /**
     * This field continues the count straight after the dp_ block. dp_m_8 holds 0x7f070213 and
     * this field holds 0x7f070214, since 'e' sorts after 'd'.
     */
    public static int ending_detail_app_bar_height=0x7f070214;

    public static int ending_detail_gradient_height=0x7f070215;

    /**
     * The values jump again here. ending_detail_gradient_height holds 0x7f070215 and line_size
     * holds 0x7f070246, a difference of 0x31, or 49. So position in this class alone does not fix
     * the value.
     */
    public static int line_size=0x7f070246;

    /**
     * A much larger jump comes before the sp_ block. line_size holds 0x7f070246 and sp_10 holds
     * 0x7f0704c5, after which the sp_ values run on one by one.
     */
    public static int sp_10=0x7f0704c5;

    public static int sp_11=0x7f0704c6;

    public static int sp_12=0x7f0704c7;

    public static int sp_13=0x7f0704c8;

    public static int sp_14=0x7f0704c9;

    public static int sp_15=0x7f0704ca;

    public static int sp_16=0x7f0704cb;

    public static int sp_17=0x7f0704cc;

    public static int sp_18=0x7f0704cd;

    public static int sp_19=0x7f0704ce;

    public static int sp_20=0x7f0704cf;

    public static int sp_21=0x7f0704d0;

    public static int sp_22=0x7f0704d1;

    public static int sp_23=0x7f0704d2;

    public static int sp_24=0x7f0704d3;

    public static int sp_25=0x7f0704d4;

    /**
     * sp_28 follows sp_25 directly, 0x7f0704d4 then 0x7f0704d5. Values that have no field here
     * take up no identifier inside this block.
     */
    public static int sp_28=0x7f0704d5;

    public static int sp_30=0x7f0704d6;

    public static int sp_32=0x7f0704d7;

    public static int sp_34=0x7f0704d8;

    public static int sp_36=0x7f0704d9;

    public static int sp_38=0x7f0704da;

    public static int sp_40=0x7f0704db;

    public static int sp_42=0x7f0704dc;

    public static int sp_48=0x7f0704dd;

    /**
     * String order puts single-digit names last. sp_48 holds 0x7f0704dd, then sp_6, sp_7, sp_8 and
     * sp_9 take 0x7f0704de through 0x7f0704e1.
     */
    public static int sp_6=0x7f0704de;

    public static int sp_7=0x7f0704df;

    public static int sp_8=0x7f0704e0;

    public static int sp_9=0x7f0704e1;

    /**
     * This is the last and highest value in the class, 0x7f0704ea. It sits 9 above sp_9's
     * 0x7f0704e1, so here too the values have a gap.
     */
    public static int virtual_detail_default_translation_y=0x7f0704ea;



}
