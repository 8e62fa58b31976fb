/*
 * Builds three fixed, public lists of WxMiniProgram entries once, when the class is first
 * initialized, so callers read them as ready-made catalogs. One list pairs a region label with a
 * program id and a page path. The other two pair a display name with a program id, a drawable icon
 * and a short description. Every entry is written out here, and each list keeps its entries in the
 * order they are added below.
 */
package app.miniprogram;

import com.example.gn.R;
import com.example.gn.model.WxMiniProgram;

import java.util.ArrayList;

/**
 * Holds only static state and declares no instance members.
 */
public final class MiniProgramRegistry {
    /**
     * These are raw, mutable lists, so a caller that adds or removes entries changes the one
     * shared list every other caller reads. This list is created in its field initializer, which
     * runs before the static block below, so the block can already add to it.
     */
    public static final ArrayList healthCodePrograms = new ArrayList();
    /**
     * This field is final but has no initializer, so it must be assigned exactly once, in the
     * static block.
     */
    public static final ArrayList lifeServicePrograms;
    public static final ArrayList utilityPrograms;

    static {
        // Both remaining lists are created before any add call, since adding to an unassigned
        // field would fail.
        lifeServicePrograms = new ArrayList();
        utilityPrograms = new ArrayList();
        // This uses the four-string create. Its arguments are a first label, a second label left
        // empty when the entry covers the whole first label, a program id, and the page path to
        // open inside that program.
        healthCodePrograms.add(WxMiniProgram.create("山西", "", "gh_2ab074f6fe6d", "pages/healthCode/index.html"));
        // The same id and path repeat for this label and the next two, so three labels lead to one
        // target.
        healthCodePrograms.add(WxMiniProgram.create("浙江", "", "gh_0e163ff2ba74", "fangkongfuwu/pages/healthCode/step_3/index.html?eid=YQ_WJW_FYJKXXM,GSS_YQ"));
        healthCodePrograms.add(WxMiniProgram.create("河南", "", "gh_0e163ff2ba74", "fangkongfuwu/pages/healthCode/step_3/index.html?eid=YQ_WJW_FYJKXXM,GSS_YQ"));
        healthCodePrograms.add(WxMiniProgram.create("湖南", "", "gh_0e163ff2ba74", "fangkongfuwu/pages/healthCode/step_3/index.html?eid=YQ_WJW_FYJKXXM,GSS_YQ"));
        healthCodePrograms.add(WxMiniProgram.create("西藏", "", "gh_a8cf218bedda", "pages/home/home.html"));
        healthCodePrograms.add(WxMiniProgram.create("青海", "", "gh_2159fa7da7a8", "pages/card/info.html"));
        healthCodePrograms.add(WxMiniProgram.create("广东", "", "gh_1ac06b5a8f4e", "operation_plus/pages/yiqing/daka/user/index/index.html"));
        // The first label repeats the one on the previous entry, and only the non-empty second
        // label tells them apart. A match on the first label alone would therefore find two
        // entries.
        healthCodePrograms.add(WxMiniProgram.create("广东", "广州", "gh_8052c0bb85ba", "packages/health-code/pages/report-health/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("吉林", "", "gh_1aa8738d7ef9", "package1/pages/qrcode/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("陕西", "", "gh_18bd98dd6692", "pkg-main/pages/myCode/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("江西", "", "gh_d1a16b30b750", "pages/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("新疆", "", "gh_10e2e8bff572", "pages/scanindex/scanindex.html"));
        // Query values here stay percent-encoded. Keep them encoded when editing, or a raw '?',
        // '&' or '=' inside a nested value would split it into separate parameters.
        healthCodePrograms.add(WxMiniProgram.create("安徽", "", "gh_71a816f4ef4a", "pages/webview/webview.html?url=https%3A%2F%2Fakm.ahzwfw.gov.cn%2Fakm-sj-user%2Findex.html%23%2Fhome%3Ftoken%3DTOKEN_PLACEHOLDER"));
        healthCodePrograms.add(WxMiniProgram.create("黑龙江", "", "gh_dbdcedbfb725", "packages/health-code/pages/report-health/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("上海", "", "gh_d4acc9de8978", "pages/suishenma/jiankangma/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("甘肃", "", "gh_1297d16e0954", "pages/elecHealthCard/elecHealthcard.html"));
        healthCodePrograms.add(WxMiniProgram.create("广西", "", "gh_904638ba23f9", "pages/healthCodeUserCenter.html"));
        healthCodePrograms.add(WxMiniProgram.create("重庆", "", "gh_8950e79a44c2", "pages/light-code/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("海南", "", "gh_1c5dafa9f5a9", "pages/index/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("福建", "", "gh_52a64f13516d", "pages/index/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("四川", "", "gh_f0f2d3970dbc", "pages/index/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("山东", "", "gh_77e3cb5f3991", "pages/permit/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("湖北", "", "gh_ef33e6cd1cc9", "packages/health-code/pages/report-health/index.html?realname=true"));
        healthCodePrograms.add(WxMiniProgram.create("云南", "", "gh_ee192108cf24", "pages/index/index.html"));
        healthCodePrograms.add(WxMiniProgram.create("江苏", "", "gh_57d615ce6a37", "pages/gsd-ui/g-web-page/g-web-page.html?webUrl=https%3A%2F%2Fjsstm.jszwfw.gov.cn%2FjkmIndex.html%3Ftoken%3DTOKEN_PLACEHOLDER%26uuid%3DUUID_PLACEHOLDER&title=苏康码"));
        healthCodePrograms.add(WxMiniProgram.create("辽宁", "", "gh_3bdf8fd1bfe1", "pages/passCode/main.html"));
        healthCodePrograms.add(WxMiniProgram.create("内蒙古", "", "gh_00682475fd58", "pages/web-view/web-view.html?id=14"));
        healthCodePrograms.add(WxMiniProgram.create("河北", "", "gh_21c954017d6d", "pages/index/index.html"));
        // A single parameter carries a whole encoded object, and further plain parameters follow
        // it.
        healthCodePrograms.add(WxMiniProgram.create("天津", "", "gh_d4363ba3c2f6", "pages/HealthCode/newHealthCode/newHealthCode.html?data=%7B%22cityNo%22%3A%22120000%22%2C%22level%22%3A%22green%22%2C%22idcardNo%22%3A%22110101199001010000%22%2C%22sxsj%22%3A%222022-08-07%2001%3A20%3A43%22%2C%22source%22%3A%22weixin%22%2C%22zjgxsj%22%3A%222022-08-07%2001%3A20%3A36%22%2C%22extInfo%22%3A%7B%7D%2C%22originReason%22%3A%22%22%2C%22qrCode%22%3A%22QRCODE_PLACEHOLDER%22%2C%22phone%22%3A%2213800000000%22%2C%22name%22%3A%22%E6%9D%8E%E5%9B%9B%22%2C%22temperature%22%3A%7B%22currentHealth%22%3A%5B%5D%7D%2C%22idcardType%22%3A%22111%22%2C%22qrCodeText%22%3A%22QRCODE_PLACEHOLDER%23%2Fresult%22%7D&auth=false&placeCodeSwitch=1"));
        healthCodePrograms.add(WxMiniProgram.create("北京", "", "gh_e3b81975fe3c", "pages/jxzq/cha-xun-jie-guo/index.html?code=false&isOpenBDCheck=1"));
        // This uses the other create overload, which takes a display name, a program id, an icon
        // resource from R.mipmap and a description line.
        lifeServicePrograms.add(WxMiniProgram.create("话费充值", "gh_fefb88a96b0e", R.mipmap.icon_phonepay, "去给手机缴费"));
        lifeServicePrograms.add(WxMiniProgram.create("生活缴费", "gh_aceb9bd462ab", R.mipmap.icon_lifepay, "水、电、燃气等生活缴费"));
        // This second catalog is built the same way as lifeServicePrograms, and its order follows
        // these lines.
        utilityPrograms.add(WxMiniProgram.create("医疗健康", "gh_598eb49157c6", R.mipmap.icon_jiankang, "看病挂号来这里"));
        utilityPrograms.add(WxMiniProgram.create("12306火车高铁", "gh_83afe0555afa", R.mipmap.icon_tielu, "出行购买火车票来这里"));
        utilityPrograms.add(WxMiniProgram.create("叮当买药", "gh_c2b88a38c424", R.mipmap.icon_dingdang, "帮忙买药来这里"));
        utilityPrograms.add(WxMiniProgram.create("买菜团购", "gh_870576f3c6f9", R.mipmap.icon_meituan, "买菜购物来这里"));
        utilityPrograms.add(WxMiniProgram.create("美团外卖", "gh_72a4eb2d4324", R.mipmap.icon_waimai, "外面点餐来这里"));
    }
}
