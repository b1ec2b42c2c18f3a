/*
 * Maps each string entry name to a unique int id, so code can name a piece of text by a constant
 * instead of holding the text itself. Everything here is a static field; the class keeps no other
 * state, has no methods, and cannot be instantiated. Within this file the values rise strictly
 * from top to bottom, so no two fields share an id. Because the fields are not final, Java does
 * not inline them into callers: every read fetches the current field value at run time, and any
 * code could reassign one.
 */
package com.example.chatbird;

/** String definitions referenced by the app. */
public final class R$string {

    /**
     * The private constructor stops the class from being instantiated, so it is only ever used
     * through its static fields. There are no instance members to set up, so the body is empty.
     */
    private R$string() {
    }

    /**
     * This id is the smallest value in the file, 2131886080, and it sits first because names are
     * ordered by raw character code. Uppercase 'I' (0x49) sorts before every lowercase letter. So
     * this field comes before about_ChatBird and is a separate id from the lowercase intimacy at
     * 2131886526, 446 higher. The two names differ only in case, and Java treats them as different
     * identifiers.
     */
    public static int Intimacy_strategy = 2131886080;
    /**
     * Here the mixed-case suffix changes the order. 'C' (0x43) sorts before 'i' (0x69), so
     * about_ChatBird takes 2131886108 and about_info takes the next value, 2131886109. Because the
     * field is public, static and not final, an assignment anywhere in the program would change
     * what every later reader sees.
     */
    public static int about_ChatBird = 2131886108;
    public static int about_info = 2131886109;
    public static int accompany_record_tip = 2131886110;
    public static int account_destroyed = 2131886111;
    public static int account_edit = 2131886112;
    public static int account_management = 2131886113;
    public static int achieve_persent_title1 = 2131886114;
    public static int achieve_persent_title2 = 2131886115;
    public static int achievement_footer_text = 2131886116;
    public static int add_friend = 2131886117;
    public static int add_friend_tip = 2131886118;
    public static int add_friend_to_unlock = 2131886119;
    public static int add_one = 2131886120;
    public static int affect = 2131886121;
    /**
     * This starts a run of 59 agc_ fields with consecutive ids, 2131886122 through 2131886180.
     * Their long uppercase suffixes are ordered digits first, then A to F, for example 0692...
     * before 0DC3... because '6' is below 'D'. The suffixes are opaque names and should be copied
     * exactly, since a single changed character refers to a different field or to none.
     */
    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131886122;
    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886123;
    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886124;
    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886125;
    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886126;
    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886127;
    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131886128;
    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886129;
    public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131886130;
    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131886131;
    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886132;
    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886133;
    public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131886134;
    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886135;
    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886136;
    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886137;
    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886138;
    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886139;
    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886140;
    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886141;
    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886142;
    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886143;
    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886144;
    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886145;
    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886146;
    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886147;
    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886148;
    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886149;
    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886150;
    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886151;
    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886152;
    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886153;
    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886154;
    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886155;
    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886156;
    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886157;
    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131886158;
    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886159;
    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131886160;
    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886161;
    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886162;
    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886163;
    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886164;
    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886165;
    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131886166;
    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886167;
    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886168;
    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886169;
    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886170;
    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886171;
    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886172;
    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886173;
    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131886174;
    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886175;
    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886176;
    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886177;
    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131886178;
    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886179;
    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886180;
    /**
     * The agc_plugin_ run holds 57 fields, 2131886181 through 2131886237, and every one of them
     * comes after all plain agc_ names. After the shared "agc_", lowercase 'p' (0x70) sorts above
     * every hex digit and uppercase letter. The two runs do not carry the same set of suffixes, so
     * a plugin name cannot always be formed by inserting "plugin_" into a plain agc_ name.
     */
    public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131886181;
    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886182;
    public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886183;
    public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886184;
    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886185;
    public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886186;
    /**
     * This suffix exists only in the plugin run: the plain agc_ fields go from the 1F79... suffix
     * straight to 2CF9..., with no 20C3... entry. The reverse also happens, because
     * agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA has no agc_plugin_
     * counterpart.
     */
    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131886187;
    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886188;
    public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131886189;
    public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131886190;
    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886191;
    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886192;
    public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131886193;
    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886194;
    public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886195;
    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886196;
    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886197;
    public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886198;
    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886199;
    public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886200;
    public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886201;
    public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886202;
    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886203;
    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886204;
    public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886205;
    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886206;
    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886207;
    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886208;
    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886209;
    public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886210;
    public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886211;
    public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886212;
    public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886213;
    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886214;
    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886215;
    public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886216;
    public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131886217;
    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886218;
    public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131886219;
    public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886220;
    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886221;
    public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886222;
    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886223;
    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886224;
    public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886225;
    public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886226;
    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886227;
    public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886228;
    public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886229;
    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886230;
    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886231;
    /**
     * This is a second suffix that appears only under the plugin prefix; plain agc_ goes from
     * C84F... to D961... and has no DA2F... field. D961... and F56D... in turn appear only as
     * plain agc_ names. Code that maps between the two families by suffix would need to handle a
     * name missing on either side.
     */
    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131886232;
    public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886233;
    public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886234;
    public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886235;
    public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886236;
    public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886237;
    /**
     * age comes right after the last agc_plugin_ field, with id 2131886238. Its third character
     * 'e' (0x65) sorts above the 'c' (0x63) in "agc", so all 116 agc-prefixed ids come before it.
     * age_suffix and age_value follow because a name sorts before any longer name that starts with
     * it.
     */
    public static int age = 2131886238;
    public static int age_suffix = 2131886239;
    public static int age_value = 2131886240;
    public static int agree_policy_and_login = 2131886241;
    public static int agree_policy_and_send_code = 2131886242;
    public static int alipay = 2131886243;
    public static int all_endings_album = 2131886244;
    public static int all_endings_album_subtitle = 2131886245;

    public static int another_time = 2131886247;
    public static int anti_addiction_tips = 2131886248;
    /**
     * app_name is an ordinary int field like every other here. Its value, 2131886249, is a key to
     * look up text and is not text itself. Concatenating the field into a string yields those
     * digits, not the entry's words.
     */
    public static int app_name = 2131886249;
    public static int app_store_comment_success_tips = 2131886250;

    public static int avatar = 2131886253;
    public static int background_story_click_for_next = 2131886254;
    public static int background_story_unlock_title = 2131886255;
    public static int backpack_use_prop_desc = 2131886256;
    public static int backpack_use_prop_yourself = 2131886257;

    public static int basic_info = 2131886260;
    public static int birthday = 2131886261;
    public static int birthday_choice = 2131886262;
    public static int birthday_tip = 2131886263;

    public static int brief = 2131886270;
    public static int button_text_choose_ending = 2131886271;
    public static int buy_diamonds = 2131886272;
    public static int buy_picture_failed = 2131886273;
    public static int buy_picture_succeed = 2131886274;
    public static int buy_prop_failed = 2131886275;
    public static int buy_prop_succeed = 2131886276;

    /**
     * cancel (2131886284) and common_cancel (2131886340) are distinct ids, as are confirm
     * (2131886349) and common_confirm (2131886341). Replacing one with its look-alike changes
     * which entry a screen shows, even if the two entries happen to hold the same words.
     */
    public static int cancel = 2131886284;
    public static int cancel_account = 2131886285;
    public static int challenge_opportunities = 2131886286;
    public static int change_avatar = 2131886287;
    public static int change_circle = 2131886288;
    public static int change_circle_car = 2131886289;
    public static int change_circle_title = 2131886290;

    public static int chat_accompany_mode = 2131886294;
    public static int chat_ai_tip = 2131886295;
    public static int chat_in_this_circle = 2131886296;
    public static int chat_message_change_info = 2131886297;
    public static int chat_message_miss_call_tip = 2131886298;
    public static int chat_message_miss_call_tip_call_returned = 2131886299;
    public static int chat_message_miss_call_tip_to_click = 2131886300;
    public static int chat_message_story_change_title = 2131886301;
    public static int chat_message_story_get = 2131886302;
    public static int chat_message_story_reset_info = 2131886303;
    public static int chat_message_story_update = 2131886304;
    public static int chat_message_voice_call_record = 2131886305;
    public static int chat_now = 2131886306;
    public static int chat_see_new_story = 2131886307;
    public static int chat_story_change_award_info = 2131886308;
    public static int chat_story_character_change = 2131886309;
    public static int chat_story_fragment_count = 2131886310;
    public static int chat_story_memory_change = 2131886311;
    /**
     * chat_story_unlock takes 2131886312 and chat_story_unlock_award_info the next value,
     * 2131886313, because a name sorts before any longer name that starts with it. The same rule
     * puts clear before clear_cache and clear_reset.
     */
    public static int chat_story_unlock = 2131886312;
    public static int chat_story_unlock_award_info = 2131886313;
    public static int chat_tip = 2131886314;
    public static int chat_to_unlock_story_line = 2131886315;
    public static int chat_unlock_story_hint = 2131886316;
    public static int chat_virtual_role_picture_tag = 2131886317;
    public static int chat_with_virtual_person = 2131886318;
    public static int check = 2131886319;
    public static int check_it_out = 2131886320;
    public static int check_more = 2131886321;
    public static int check_or_edit_personal_info = 2131886322;
    public static int check_pictures = 2131886323;
    public static int check_playback = 2131886324;
    public static int check_reward = 2131886325;
    public static int choice = 2131886326;
    public static int circle_guide_step1_tip = 2131886327;
    public static int circle_guide_step2_tip = 2131886328;
    public static int circle_guide_step3_close = 2131886329;
    public static int circle_guide_step3_tip = 2131886330;
    /**
     * clear, clear_cache, clear_reset and clear_reset_story_tips occupy 2131886331 to 2131886334
     * in that order. At each step the shorter shared prefix comes first, and after "clear_" the
     * letter 'c' comes before 'r'.
     */
    public static int clear = 2131886331;
    public static int clear_cache = 2131886332;
    public static int clear_reset = 2131886333;
    public static int clear_reset_story_tips = 2131886334;
    public static int clear_story_confirm_message = 2131886335;

    public static int click_to_close_guide = 2131886337;

    public static int common_cancel = 2131886340;
    public static int common_confirm = 2131886341;
    public static int common_day = 2131886342;
    public static int common_loading = 2131886343;
    public static int common_month = 2131886344;
    public static int common_network_error = 2131886345;
    public static int common_network_hint = 2131886346;
    public static int common_no_more_data = 2131886347;
    public static int common_year = 2131886348;
    /**
     * Though it sits next to confirm_deactivate and confirm_to_log_out, confirm is its own id,
     * 2131886349. The longer names follow it at 2131886350 and 2131886351.
     */
    public static int confirm = 2131886349;
    public static int confirm_deactivate = 2131886350;
    public static int confirm_to_log_out = 2131886351;
    public static int contact_information = 2131886352;

    public static int content_loading = 2131886354;

    public static int continue_chatting = 2131886356;
    public static int copied = 2131886357;
    public static int copy = 2131886358;
    public static int copy_message = 2131886359;
    public static int cross_location = 2131886360;
    public static int cross_time = 2131886361;
    public static int current_background_image = 2131886362;
    public static int current_chat_background = 2131886363;
    public static int date_title = 2131886364;
    public static int deactivate_account = 2131886365;
    public static int deactivate_account_tip = 2131886366;
    public static int deactivate_content = 2131886367;
    public static int deactivate_suggestion = 2131886368;
    public static int default_ending = 2131886369;

    /**
     * delete at 2131886372 comes after default_ending at 2131886369. Both start with "de", and the
     * third letters decide the order: 'f' before 'l'. delete_message and delete_message_or_not
     * follow delete by the shorter-prefix-first rule.
     */
    public static int delete = 2131886372;
    public static int delete_message = 2131886373;
    public static int delete_message_or_not = 2131886374;
    public static int describe_the_problem = 2131886375;
    public static int describe_your_question = 2131886376;
    public static int destination = 2131886377;
    public static int detail_login = 2131886378;
    public static int diamond = 2131886379;
    public static int diamond_for_pay = 2131886380;
    public static int diamond_not_enough = 2131886381;
    public static int diamond_quantity = 2131886382;
    public static int diamond_recharge = 2131886383;
    public static int disable_teenage_mode = 2131886384;
    public static int disable_teenage_mode_success = 2131886385;
    public static int disable_teenage_mode_tips = 2131886386;
    public static int disagree = 2131886387;

    public static int doubt = 2131886389;
    public static int download_to_local = 2131886390;

    public static int empty_chat_stamina = 2131886392;
    public static int empty_content = 2131886393;
    public static int empty_story_line_list_tips = 2131886394;
    public static int enable_teenage_mode = 2131886395;
    public static int enable_teenage_mode_success = 2131886396;
    public static int enable_teenage_mode_tips = 2131886397;
    public static int ending = 2131886398;
    public static int enter_challenge = 2131886399;
    public static int enter_circle = 2131886400;
    /**
     * The errcode_ fields are string ids, 2131886401 to 2131886405, not status values.
     * errcode_success holds 2131886403, so comparing it with a numeric result code from any API
     * would not give a meaningful match. Code has to select one of these ids from a status value
     * rather than compare the two.
     */
    public static int errcode_cancel = 2131886401;
    public static int errcode_deny = 2131886402;
    public static int errcode_success = 2131886403;
    public static int errcode_unknown = 2131886404;
    public static int errcode_unsupported = 2131886405;

    public static int feed_back_contact = 2131886465;
    public static int feedback = 2131886466;
    public static int feedback_channel = 2131886467;
    /**
     * The 400 belongs to the identifier; the field holds 2131886468 and sets no length limit. Any
     * check on feedback length has to be written separately and kept in step with what this entry
     * says.
     */
    public static int feedback_content_limit_400 = 2131886468;
    public static int feedback_count = 2131886469;
    public static int feedback_log_hint = 2131886470;
    public static int feedback_log_upload = 2131886471;
    public static int feels_good = 2131886472;
    public static int find_new_version = 2131886473;
    public static int five_attrs_increase = 2131886474;
    public static int forgot_password = 2131886475;
    public static int fragment = 2131886476;
    public static int game_view_content_description = 2131886477;
    public static int gender = 2131886478;
    public static int giving_prop = 2131886479;
    public static int giving_prop_title = 2131886480;
    public static int go_to_chat_page = 2131886481;
    public static int go_to_check = 2131886482;
    public static int go_use_it = 2131886483;
    public static int goto_challenge = 2131886484;
    public static int guest_mode_login = 2131886485;
    public static int have_prop = 2131886486;
    public static int have_rewrite_count = 2131886487;
    public static int hello_blank_fragment = 2131886488;
    public static int hidden_ending = 2131886489;
    public static int hidden_ending_unlock_tips = 2131886490;

    public static int highlight_empty_tips = 2131886492;
    public static int highlight_empty_tips2 = 2131886493;
    public static int highlight_not_login_tips = 2131886494;
    /**
     * home_exit_hint (2131886502) follows highlight_not_login_tips (2131886494) because after the
     * shared 'h', 'i' sorts before 'o'. The home_nav_ names then run in alphabetical order of
     * their last word: achieve, found, index, me, message.
     */
    public static int home_exit_hint = 2131886502;
    public static int home_nav_achieve = 2131886503;
    public static int home_nav_found = 2131886504;
    public static int home_nav_index = 2131886505;
    public static int home_nav_me = 2131886506;
    public static int home_nav_message = 2131886507;
    /**
     * The nine http_ fields take consecutive ids 2131886508 through 2131886516, ordered by the
     * word after "http_" (data, loading, network, request, response, server, server_out, token,
     * unknown). The order comes from the names, not from how serious each error is.
     */
    public static int http_data_explain_error = 2131886508;
    public static int http_loading = 2131886509;
    public static int http_network_error = 2131886510;
    public static int http_request_cancel = 2131886511;
    public static int http_response_error = 2131886512;
    public static int http_server_error = 2131886513;
    public static int http_server_out_time = 2131886514;
    public static int http_token_error = 2131886515;
    public static int http_unknown_error = 2131886516;

    /**
     * i_know at 2131886517 directly follows http_unknown_error at 2131886516, since 'h' sorts
     * before 'i'. Only the two ids are adjacent; nothing in this class ties the two entries
     * together.
     */
    public static int i_know = 2131886517;

    public static int increase_intimacy_to_unlock_next = 2131886522;

    /**
     * interactive (2131886525) comes before intimacy (2131886526) because after "int" the letter
     * 'e' sorts before 'i'. The intimacy_ group then fills 2131886526 to 2131886532.
     */
    public static int interactive = 2131886525;
    public static int intimacy = 2131886526;
    public static int intimacy_dialog_info = 2131886527;
    public static int intimacy_dialog_title = 2131886528;
    public static int intimacy_increase = 2131886529;
    public static int intimacy_level = 2131886530;
    public static int intimacy_task_big_unlock = 2131886531;
    public static int intimacy_value_short_to_upgrade = 2131886532;
    public static int issue_feedback = 2131886533;

    public static int jump_over = 2131886539;
    public static int keep_completed_questions = 2131886540;
    /**
     * level_1 to level_5 are consecutive, 2131886541 to 2131886545, so here level_1 + 2 equals
     * level_3. That holds only while no name sorts between them. A new field such as level_10
     * would sort between level_1 and level_2 and shift the values that follow it.
     */
    public static int level_1 = 2131886541;
    public static int level_2 = 2131886542;
    public static int level_3 = 2131886543;
    public static int level_4 = 2131886544;
    public static int level_5 = 2131886545;
    /**
     * level_prefix (2131886546) comes before levels_waiting (2131886547) because '_' (0x5F) sorts
     * below 's' (0x73). So both level_ names come before levels_waiting.
     */
    public static int level_prefix = 2131886546;
    public static int levels_waiting = 2131886547;
    /**
     * limited_quantity_15 is an id, 2131886548; the 15 is only part of its name. The field sets no
     * quantity and does not check one.
     */
    public static int limited_quantity_15 = 2131886548;
    public static int link = 2131886549;
    public static int list_empty_text = 2131886550;
    public static int login = 2131886551;
    public static int login_code_tip = 2131886552;
    public static int login_get_verify_code = 2131886553;
    public static int login_get_verify_code_again = 2131886554;
    public static int login_hints = 2131886555;
    public static int login_now = 2131886556;
    public static int login_phone_number_hint = 2131886557;
    public static int login_quick = 2131886558;
    public static int login_to_get_more = 2131886559;
    public static int logout = 2131886560;

    public static int male = 2131886634;

    public static int message_notification = 2131886657;
    public static int minute = 2131886658;
    public static int moments = 2131886659;

    public static int multi_words_tag = 2131886722;
    public static int my_pictures = 2131886723;
    public static int my_tab_mall_subtitle = 2131886724;
    public static int my_tab_mall_title = 2131886725;
    public static int my_tab_rank_subtitle = 2131886726;
    public static int my_tab_rank_title = 2131886727;
    public static int mysterious_man = 2131886728;
    public static int name = 2131886729;

    public static int need_to_unlock_picture = 2131886731;
    public static int network_error = 2131886732;
    public static int new_popularity_title = 2131886733;
    public static int new_story_fragments_chat_tips = 2131886734;
    public static int new_story_fragments_gain = 2131886735;
    public static int new_story_of_virtual_person = 2131886736;
    public static int next_step = 2131886737;
    public static int next_story_loading = 2131886738;
    public static int next_story_loading_in_rewrite_result = 2131886739;
    public static int nick_name = 2131886740;
    public static int nick_name_submit = 2131886741;
    public static int nick_name_tip = 2131886742;
    public static int no_camera = 2131886743;

    public static int normal_patch = 2131886745;
    public static int not_login = 2131886746;
    public static int not_reserved = 2131886747;

    public static int not_to_leave = 2131886749;
    public static int not_yet_obtained = 2131886750;
    public static int notification_content = 2131886751;
    public static int notification_title = 2131886752;
    /**
     * null_symbol is not Java null and not zero; it holds 2131886753 like any other id. Every
     * value in this class is at least 2131886080, so 0 never serves as an id here, and code may
     * treat 0 as "no entry" without clashing with a field.
     */
    public static int null_symbol = 2131886753;
    public static int number = 2131886754;
    /**
     * The number_ names are ordered as text, not as numbers. number_1 is 2131886755, number_100 is
     * 2131886756 and number_2 is 2131886757. So number_1 + 1 yields the id of number_100, and a
     * digit cannot be turned into an id by adding it to number_1.
     */
    public static int number_1 = 2131886755;
    public static int number_100 = 2131886756;
    public static int number_2 = 2131886757;
    public static int number_3 = 2131886758;
    public static int number_4 = 2131886759;
    public static int number_5 = 2131886760;
    public static int number_6 = 2131886761;
    public static int number_7 = 2131886762;
    public static int number_8 = 2131886763;
    public static int number_9 = 2131886764;

    /**
     * obtained comes first at 2131886765, followed by the obtained_by_ names ordered by their next
     * word: add, chat_free, chat_pay, intimacy, story_default_ending.
     */
    public static int obtained = 2131886765;
    public static int obtained_by_add_friend = 2131886766;
    public static int obtained_by_chat_free = 2131886767;
    public static int obtained_by_chat_pay = 2131886768;
    public static int obtained_by_intimacy_level = 2131886769;
    public static int obtained_by_story_default_ending = 2131886770;

    /**
     * obtained_by_story_ending (2131886771) follows obtained_by_story_default_ending (2131886770)
     * because after "story_", 'd' sorts before 'e'. The blank line above it does not affect the
     * value order.
     */
    public static int obtained_by_story_ending = 2131886771;
    public static int obtained_need_to_pay = 2131886772;
    public static int open_app_store_title = 2131886773;

    public static int order_failed = 2131886774;
    public static int order_list_no_data = 2131886775;
    public static int order_list_tips = 2131886776;
    public static int order_records = 2131886777;
    public static int order_succeed = 2131886778;
    public static int origin = 2131886779;

    public static int password_confirm = 2131886780;
    public static int password_incorrect = 2131886781;

    /**
     * pay (2131886787) comes before pay_canceled, pay_failed and pay_succeed (2131886788 to
     * 2131886790), while payment_agreement (2131886792) follows pay_to_unlock (2131886791). This
     * is because '_' sorts below 'm'.
     */
    public static int pay = 2131886787;
    public static int pay_canceled = 2131886788;
    public static int pay_failed = 2131886789;
    public static int pay_succeed = 2131886790;

    public static int pay_to_unlock = 2131886791;
    public static int payment_agreement = 2131886792;

    /**
     * percent_20 is an id, 2131886793, and not the number 20 or a fraction. Using the field in
     * arithmetic would work on the id itself.
     */
    public static int percent_20 = 2131886793;

    public static int permission_intro_camera = 2131886794;
    public static int permission_intro_media_image = 2131886795;

    public static int permission_intro_microphone = 2131886796;
    public static int permission_title = 2131886797;
    public static int permission_title_microphone = 2131886798;

    public static int phone_number_verification_login = 2131886799;
    public static int pic_preview_tip = 2131886800;
    public static int pin_to_top = 2131886801;

    public static int play_back_ai_tips = 2131886802;
    public static int play_back_point = 2131886803;
    public static int play_back_remaining_rounds = 2131886804;
    public static int play_back_scene = 2131886805;
    public static int play_back_scene_info = 2131886806;
    public static int play_back_target = 2131886807;
    public static int play_back_target_info = 2131886808;

    public static int playback_tips_1 = 2131886809;
    public static int playback_tips_2 = 2131886810;
    public static int please_choose_payment_method = 2131886811;
    public static int please_read_and_accept_protocol = 2131886812;
    public static int point = 2131886813;

    public static int popularity_intro = 2131886814;
    public static int popularity_level_upgrade = 2131886815;
    public static int popularity_reward_anonymous_gift_title = 2131886816;
    public static int popularity_reward_gift_title = 2131886817;
    public static int popularity_value = 2131886818;
    public static int press_to_speak = 2131886819;
    public static int press_to_switch = 2131886820;
    public static int privacy_agree = 2131886821;
    public static int privacy_info = 2131886822;
    public static int privacy_policy = 2131886823;

    public static int problem_feedback = 2131886824;
    public static int problems_feedback = 2131886825;
    public static int pull_down_tip = 2131886826;

    public static int pull_to_enter_circles = 2131886827;
    /**
     * purchase_limit (2131886828) and purchase_limit_99 (2131886829) are two separate entries. The
     * shorter name sorts first, and the 99 is part of the name, not a limit this class sets.
     */
    public static int purchase_limit = 2131886828;

    public static int purchase_limit_99 = 2131886829;

    public static int qq_friends = 2131886832;
    public static int qq_space = 2131886833;
    public static int query_diamond_failed = 2131886834;
    public static int query_failed = 2131886835;
    public static int question_type = 2131886836;
    public static int question_type_1 = 2131886837;

    public static int rank_bottom_tips_1 = 2131886840;
    public static int read_ending = 2131886841;
    public static int read_next_story = 2131886842;
    public static int read_prev_story_to_unlock = 2131886843;
    public static int received_reward = 2131886844;
    public static int received_reward_content = 2131886845;
    public static int received_reward_tip = 2131886846;

    public static int reload = 2131886848;
    public static int remind_tips = 2131886849;
    public static int request_failed = 2131886850;
    public static int request_permission = 2131886851;

    public static int reserve = 2131886852;

    public static int restore_as_default_chat_background = 2131886853;
    public static int retrieve_password = 2131886854;
    public static int retrieve_password_title_1 = 2131886855;
    public static int retrieve_password_title_2 = 2131886856;
    public static int rewrite = 2131886857;
    public static int rewrite_again = 2131886858;
    public static int rewrite_result_affect_title = 2131886859;
    public static int rewrite_result_my_choice = 2131886860;
    public static int rewrite_result_my_story_title = 2131886861;
    public static int rewrite_result_origin_story_title = 2131886862;
    public static int rewrite_result_variety = 2131886863;
    public static int rewrite_story_confirm_message = 2131886864;
    public static int rewrite_story_options_loading = 2131886865;
    public static int rewrite_story_result_loading_tips = 2131886866;
    public static int rewrite_virtual_person_story = 2131886867;
    public static int risk_warning = 2131886868;
    public static int rose_prop_tips = 2131886869;

    public static int say_something = 2131886870;

    public static int seat = 2131886875;

    public static int send = 2131886877;
    /**
     * set_as_chat_background (2131886878) and restore_as_default_chat_background (2131886853) are
     * different ids, and so are current_chat_background and set_background. Each screen has to use
     * its own id.
     */
    public static int set_as_chat_background = 2131886878;
    public static int set_background = 2131886879;
    public static int set_password = 2131886880;
    public static int set_teenage_mode_password_subtitle = 2131886881;
    public static int settings_title = 2131886882;
    public static int shards_tip = 2131886883;
    public static int share_to = 2131886884;
    public static int shop_symbol = 2131886885;

    public static int skip = 2131886888;
    public static int skip_guide = 2131886889;
    /**
     * slash, symbol_star and shop_symbol are ids (2131886890, 2131886926, 2131886885), not the
     * characters themselves. Appending a field to a string adds its digits, so the text must first
     * be looked up from the id.
     */
    public static int slash = 2131886890;
    public static int small_task_content = 2131886891;
    public static int small_task_help = 2131886892;
    public static int small_task_unlock = 2131886893;

    public static int start_chat = 2131886897;

    public static int stay_tuned = 2131886902;
    public static int story = 2131886903;
    public static int story_background = 2131886904;
    public static int story_ending_choose_tips = 2131886905;
    public static int story_ending_unlock_tips = 2131886906;
    public static int story_fragment_title = 2131886907;
    public static int story_fragment_used = 2131886908;
    public static int story_hidden_ending_locked_title = 2131886909;
    public static int story_line = 2131886910;
    public static int story_line_ending_count = 2131886911;
    public static int story_line_loading = 2131886912;
    public static int story_line_locked_ending = 2131886913;
    public static int story_line_unlock_by_intimacy = 2131886914;
    public static int story_line_unlock_by_intimacy_tips_0 = 2131886915;
    public static int story_line_unlock_by_intimacy_tips_1 = 2131886916;
    public static int story_normal_ending_locked_title = 2131886917;
    public static int story_rewrite_done = 2131886918;
    public static int story_rewrite_failed = 2131886919;
    public static int strangers_can_view = 2131886920;
    public static int submission_successful = 2131886921;
    public static int submission_successful_tip = 2131886922;
    public static int submit = 2131886923;
    public static int sure = 2131886924;

    public static int symbol_star = 2131886926;

    public static int task_attr_name_title = 2131886929;
    public static int task_attr_title = 2131886930;
    public static int task_attr_value = 2131886931;
    public static int task_award_tip = 2131886932;
    public static int task_big_challenge = 2131886933;
    public static int task_challenge = 2131886934;
    public static int task_close = 2131886935;
    public static int task_complete = 2131886936;
    public static int task_default_attr_value = 2131886937;

    public static int task_final_content = 2131886938;
    public static int task_finish = 2131886939;
    public static int task_get_award = 2131886940;
    public static int task_lock_tip = 2131886941;
    public static int task_lock_tip_content = 2131886942;
    public static int task_mysterious_image = 2131886943;
    public static int task_option_count = 2131886944;
    public static int task_option_error = 2131886945;
    public static int task_result_big_finish_tip = 2131886946;
    public static int task_result_big_success_tip = 2131886947;
    public static int task_result_content = 2131886948;
    public static int task_result_name_and_value = 2131886949;
    public static int task_result_normal_finish = 2131886950;
    public static int task_result_normal_finish_attr = 2131886951;
    public static int task_result_normal_finish_intimacy = 2131886952;
    public static int task_result_normal_finish_received_props = 2131886953;
    public static int task_result_normal_success_tip = 2131886954;
    public static int task_retry = 2131886955;
    public static int task_tip = 2131886956;
    public static int task_title_decision = 2131886957;
    public static int task_title_final_decision = 2131886958;
    public static int task_title_name = 2131886959;
    public static int task_title_target = 2131886960;
    public static int task_type_big = 2131886961;
    public static int task_wait_update = 2131886962;
    /**
     * teen_mode_can_not_buy_prop and teen_mode_can_not_use (2131886963 and 2131886964) come before
     * all teenage_mode names. In "teen_" versus "teena", '_' (0x5F) sorts below 'a' (0x61). The
     * two spellings name different groups of fields, so a search by one prefix will not find the
     * other.
     */
    public static int teen_mode_can_not_buy_prop = 2131886963;
    public static int teen_mode_can_not_use = 2131886964;
    public static int teenage_mode = 2131886965;
    public static int teenage_mode_dialog_enable_btn = 2131886966;
    public static int teenage_mode_intro = 2131886967;
    public static int teenage_mode_password_not_equal = 2131886968;
    public static int teenage_mode_rule_1_tips = 2131886969;
    public static int teenage_mode_rule_1_title = 2131886970;
    public static int teenage_mode_rule_2_tips = 2131886971;
    public static int teenage_mode_rule_2_title = 2131886972;
    public static int teenage_mode_time_limit_intro = 2131886973;

    /**
     * the_network_error (2131886975) is one of several distinct network-error ids here, alongside
     * common_network_error, http_network_error, network_error and tips_network_error. Changing one
     * does not affect the others.
     */
    public static int the_network_error = 2131886975;
    public static int third_party_information_sharing_list = 2131886976;
    public static int time_event_all_msg = 2131886977;
    public static int time_event_anonymous_msg = 2131886978;
    public static int time_event_my_msg = 2131886979;
    public static int time_event_news = 2131886980;
    public static int time_event_pay_tag = 2131886981;
    public static int time_title = 2131886982;
    public static int tips_network_error = 2131886983;
    /**
     * tisk_tip sits between tips_network_error and title_backpack because 'p' < 's' < 't' at the
     * third character. The name is used exactly as written; referring to it by any other spelling
     * will not compile.
     */
    public static int tisk_tip = 2131886984;
    public static int title_backpack = 2131886985;
    public static int title_backpack_prop = 2131886986;
    public static int to_challenge = 2131886987;
    public static int to_circle = 2131886988;
    public static int to_the_end = 2131886989;
    public static int to_unlock_story_ending = 2131886990;

    public static int unit_count = 2131886993;
    public static int unit_price = 2131886994;
    public static int unlock = 2131886995;
    public static int unlock_album_photo_1 = 2131886996;
    public static int unlock_hidden_ending = 2131886997;
    public static int unlock_normal_ending = 2131886998;
    public static int unlock_pictures = 2131886999;
    public static int unlockable_by_increasing_intimacy = 2131887000;
    public static int update_before_dawn_everyday = 2131887001;
    public static int upgrade_now = 2131887002;
    /**
     * use_anohter_phone_number is referred to by exactly this spelling. Renaming the field means
     * updating every reference to it, and if the name moves in sort order, the value order that
     * matches the names changes as well.
     */
    public static int use_anohter_phone_number = 2131887003;
    public static int user_agreement = 2131887004;
    public static int user_agreement_and_privacy_policy = 2131887005;
    public static int user_login = 2131887006;

    public static int value_number = 2131887007;
    /**
     * version_1_0 (2131887008) and version_1_0_1 (2131887009) are adjacent because the shorter
     * name sorts first. The digits in these names are not version numbers that code could compare;
     * the fields hold ids only.
     */
    public static int version_1_0 = 2131887008;
    public static int version_1_0_1 = 2131887009;
    public static int virtual_person_name = 2131887010;
    public static int virtual_person_story = 2131887011;
    public static int virtual_story_line_intro = 2131887012;

    public static int want_to_comment = 2131887013;
    public static int wechat = 2131887014;
    public static int wechat_friends = 2131887015;
    public static int wechat_not_installed = 2131887016;
    public static int wechat_pay_error_1 = 2131887017;

    /**
     * you_used_prop (2131887023) comes before your_user_id_is (2131887024) because '_' (0x5F)
     * sorts below 'r' (0x72). That comparison is made after the shared "you".
     */
    public static int you_used_prop = 2131887023;
    public static int your_user_id_is = 2131887024;
    /**
     * zero is not 0: it holds 2131887025, the largest value in this class. That leaves 15596622
     * below Integer.MAX_VALUE, so adding any two of these ids together overflows int. The last
     * field is zero because 'z' sorts after every other first letter used here.
     */
    public static int zero = 2131887025;
}
