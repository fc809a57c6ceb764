/*
 * Turns English interface text from the game into Chinese for display. getText is the entry point.
 * It strips tags, dollar signs, newlines and four-space runs from the input. It then rewrites or
 * blanks certain text, sends anything with a digit to replaceHasNumber, or looks up an exact
 * whole-string match in a long if-else chain. replaceHasNumber splits text into its digits and its
 * digit-free skeleton, matches the skeleton, and rebuilds the sentence around the digits. removeEn
 * and isENChar strip or test Latin-class characters, and only getAppName depends on app state,
 * through GameActivity.mActivity.
 */
package com.game.ch;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.game.app.GameActivity;
import com.game.app.Logger;

import java.lang.Character.UnicodeBlock;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslateCH
{


    private static int index = 0;

    private static String[] diang = {".", "..", "..."};

    /**
     * Removes tags first and then Latin-class characters, so tag contents such as attributes are
     * dropped whole. For example, "<b>Lv</b>5" loses both tags and then "Lv", leaving "5". Digits,
     * spaces and CJK characters are kept.
     */
    public static String removeEn(String parms)
    {

        // Matches any <...> or </...> span of one or more characters other than '>'. An unclosed
        // '<' is not matched and stays in the text.
        String regEx = "</?[^>]+>";
        Pattern p2 = Pattern.compile(regEx);
        Matcher m = p2.matcher(parms);
        parms = m.replaceAll("");




        // The class matches the Latin letters a to z and A to Z, plus hyphen and dollar sign.
        String regex2 = "[a-zA-Z-$]";
        parms = parms.replaceAll(regex2, "");
        return parms;
    }

    /**
     * Returns true when the text has no character from the Latin-class set. Otherwise it returns
     * true only when at least one CJK ideograph is present. So "abc" gives false, "abc中" gives
     * true, and "123" or the empty string gives true.
     */
    public static boolean isENChar(String parms)
    {
        // Uses the same character class as removeEn; find() succeeds as soon as one such character
        // appears anywhere.
        Pattern pattern = Pattern.compile("[a-zA-Z-$]");
        Matcher matcher = pattern.matcher(parms);
        if (matcher.find())
        {
            return checkStringContainChinese(parms);
        }
        else
        {
            return true;
        }

    }

    /**
     * Returns true at the first character in one of the CJK blocks checked below. An empty string,
     * or one with no such character, yields false.
     */
    private static boolean checkStringContainChinese(String parms)
    {
        char[] charArray = parms.toCharArray();

        for (int i = 0; i < charArray.length; i++)
        {
            boolean isChinese = checkCharContainChinese(Character.codePointAt(charArray, i));
            if (isChinese)
            {
                //如果有中文，就会为true
                return true;
            }

        }
        return false;
    }

    /**
     * Counts a code point as Chinese when its Unicode block is one of the listed CJK ideograph,
     * compatibility or radical blocks. Latin letters, digits and CJK punctuation all fall outside
     * these blocks.
     */
    private static boolean checkCharContainChinese(int c)
    {
        boolean isLanguageChar = false;

        UnicodeBlock block = UnicodeBlock.of(c);
        if (UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS == block
                || UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS == block
                || UnicodeBlock.CJK_COMPATIBILITY_FORMS == block
                || UnicodeBlock.CJK_RADICALS_SUPPLEMENT == block
                || UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A == block
                || UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B == block)
        {
            isLanguageChar = true;
        }

        return isLanguageChar;
    }


    /**
     * Looks up the label resource id of the running package and resolves it through the activity's
     * resources. GameActivity.mActivity must already be set. If the package lookup throws
     * NameNotFoundException, the trace is printed and an empty string is returned instead of a
     * label.
     */
    private static String getAppName()
    {
        PackageManager pm = GameActivity.mActivity.getPackageManager();
        PackageInfo packageInfo = null;

        int labelRes = 0;
        try
        {
            packageInfo = pm.getPackageInfo(GameActivity.mActivity.getPackageName(), 0);
            labelRes = packageInfo.applicationInfo.labelRes;

        }
        catch (NameNotFoundException e)
        {
            e.printStackTrace();
            return "";
        }

        return GameActivity.mActivity.getResources().getString(labelRes);
    }

    /**
     * Cleans the raw string and returns its Chinese form, or the cleaned text unchanged when
     * nothing matches. For example, "<b>Shop</b>\n" becomes "Shop" after cleanup and then "商店".
     * Matching is exact and case-sensitive, which is why several entries list each capitalisation
     * they accept.
     */
    public static String getText(String parms)
    {

        // Dollar signs are dropped before any other step, so they never take part in tag removal
        // or in the comparisons below.
        parms = parms.replace("$", "");


        String regEx = "</?[^>]+>";
        Pattern p2 = Pattern.compile(regEx);
        Matcher m = p2.matcher(parms);
        parms = m.replaceAll("");

         // Newlines must go before isNumber runs, because its pattern uses '.' and would not match
         // across a line break. Each run of four spaces is removed, so five spaces leave one and
         // shorter runs stay as they are.
         parms = parms.replaceAll("\n", "");
        parms = parms.replaceAll("    ", "");
        // Replaces only the word inside the text and returns at once, so "Loading..." becomes
        // "加载中..." and skips every later rule, including the digit handling.
        if (parms.contains("Loading"))
        {
            return parms.replace("Loading", "加载中");
        }


        // Any text containing "Ver " is hidden by returning an empty string, wherever that
        // substring appears.
        if (parms.contains("Ver "))
        {
            return "";
        }

        // Text with any digit is handed to replaceHasNumber and returns from here without reaching
        // the lookup chain below.
        if (isNumber(parms))
        {
            return replaceHasNumber(parms);
        }
        // Logs the cleaned input; the result is logged again before returning, so the two log
        // lines pair each input with its output.
        Logger.log("GameApp " + parms);
        // Only the first matching branch runs. When none matches, parms keeps its cleaned English
        // text and is returned as is.
        if ("hits damage".equals(parms))
        {
            parms = "命中伤害";
        }
        else if ("heroes".equals(parms) || "Heroes".equals(parms))
        {
            parms = "英雄";
        }
        else if ("Shop".equals(parms) || ("SHOP".equals(parms) | "shop".equals(parms)))
        {
            parms = "商店";
        }
        else if ("CLAIM REWARD".equals(parms))
        {
            parms = "领取奖励";
        }
        else if ("pause".equals(parms))
        {
            parms = "暂停";
        }
        else if ("resume".equals(parms))
        {
            parms = "继续";
        }
        else if ("settings".equals(parms) || "Settings".equals(parms))
        {
            parms = "设置";
        }
        else if ("exit battle".equals(parms))
        {
            parms = "退出战斗";
        }
        else if ("hold".equals(parms) || "HOLD".equals(parms) || "Hold".equals(parms))
        {
            parms = "按住";
        }
        else if ("the button".equals(parms))
        {
            parms = "按钮";
        }
        else if ("release".equals(parms))
        {
            parms = "释放";
        }
        else if ("claim & fight".equals(parms))
        {
            parms = "领取战斗";
        }
        else if ("new major update".equals(parms))
        {
            parms = "主要更新";
        }
        else if ("Diagonal Bullet".equals(parms))
        {
            parms = "三倍子弹";
        }
        else if ("Attack Speed Boost".equals(parms))
        {
            parms = "攻击速度提升";
        }
        else if ("Hp Boost".equals(parms))
        {
            parms = "血量提升";
        }
        else if ("Heal".equals(parms))
        {
            parms = "治愈";
        }
        else if ("Multishot".equals(parms))
        {
            parms = "多重射击";
        }
        else if ("Bouncing Bullet".equals(parms))
        {
            parms = "弹跳子弹";
        }
        else if ("Attack Boost".equals(parms))
        {
            parms = "攻击提升";
        }
        else if ("Claim all".equals(parms))
        {
            parms = "全部领取";
        }
        else if ("pause".equals(parms))
        {
            parms = "暂停";
        }
        else if ("Music".equals(parms))
        {
            parms = "音乐";
        }
        else if ("Audio".equals(parms))
        {
            parms = "音效";
        }
        else if ("Active Ability".equals(parms))
        {
            parms = "拥有技能";
        }
        else if ("Claim".equals(parms))
        {
            parms = "领取";
        }
        else if ("Setting".equals(parms))
        {
            parms = "设置";
        }
        else if ("Defeat the bandits".equals(parms))
        {
            parms = "击败土匪";
        }
        else if ("Police dispatch: Local units, an assault was just reported, be advised. Report place the scene at Central Street.".equals(
                parms))
        {
            parms = "迅速出动：当地单位，刚刚接到袭击报告，请注意。报道称现场位于中央大街。";
        }
        else if ("Police dispatch: Attention, the bandits are making a commotion at the street.".equals(parms))
        {
            parms = "迅速出动：注意，匪徒在街上闹事.";
        }
        else if ("Police dispatch: The bandits are shooting at the pigeons. Nearest patrol car should go there immediately.".equals(
                parms))
        {
            parms = "迅速出动：土匪正在捣乱，立即前往最近的巡逻车那里.";
        }
        else if ("Police dispatch: The nearest patrol should urgently go to the store. It’s about to be robbed by a gang".equals(
                parms))
        {
            parms = "迅速出动：劫匪正准备抢劫商店，请立急前往.";
        }
        else if ("Police dispatch: SWAT is near bank. All units standably, warrant is en route. Today we must apprehend Kingpin.".equals(
                parms))
        {
            parms = "迅速出动：特警队在银行附近,所有部队都很出,搜查令正在路上。今天我们必须逮捕领袖。";

        }
        else if ("Police dispatch: All units, 10-30 on an armored car, suspects are masked. Incident is active near Ansonia.".equals(
                parms))
        {
            parms = "迅速出动：有10-30人在一辆装甲车上，嫌疑人都戴着面具。活跃在安索尼亚附近。";
        }
        else if ("Police dispatch: Active drug deal reported, any units in the vicinity please respond. Reported location is near Douglass.".equals(
                parms))
        {
            parms = "迅速出动：有活跃毒品交易报告，附近任何单位请回复。报告的位置在道格拉斯附近";
        }
        else if ("Police dispatch: Attention all patrols! The gang is preparing to rob a bank".equals(parms))
        {
            parms = "迅速出动：全体巡逻队员注意！这个团伙正准备抢劫一家银行";
        }
        else if ("Off".equals(parms))
        {
            parms = "关";
        }
        else if ("On".equals(parms))
        {
            parms = "开";
        }
        else if ("Vibro".equals(parms))
        {
            parms = "振动";
        }
        else if ("Graphics".equals(parms))
        {
            parms = "画质";
        }
        else if ("Low".equals(parms))
        {
            parms = "低";
        }
        else if ("Medium".equals(parms))
        {
            parms = "中";
        }
        else if ("High".equals(parms))
        {
            parms = "高";
        }
        else if ("Hits".equals(parms) || "hits".equals(parms) || "HITS".equals(parms))
        {
            parms = "连击";
        }
        else if ("Hit".equals(parms))
        {
            parms = "撞击";
        }
        else if ("Cool".equals(parms))
        {
            // Entries like this one map the word to a single space, which blanks it on screen
            // while keeping the result non-empty.
            parms = " ";
        }
        else if ("Miss".equals(parms))
        {
            parms = "未击中";
        }
        else if ("promo pack".equals(parms))
        {
            // Some entries map the text to itself, so it stays in English after a successful
            // match.
            parms = "promo pack";
        }
        else if ("LAST CHANCE".equals(parms) || "Last chance".equals(parms))
        {
            parms = "最后的机会";
        }
        else if ("FREE".equals(parms) || "Free".equals(parms) || "free".equals(parms))
        {
            parms = "免费";
        }
        else if ("free skills".equals(parms))
        {
            parms = "免费技能";
        }
        else if ("EXTRA FOCCUS ON FULLCOMBO".equals(parms))
        {
            parms = "EXTRA FOCCUS ON FULLCOMBO";
        }
        else if ("Back".equals(parms))
        {
            parms = "返回";
        }
        else if ("Victory".equals(parms))
        {
            parms = "胜利";
        }
        else if ("diamond membership".equals(parms))
        {
            parms = "钻石会员";
        }
        else if ("no, thanks".equals(parms))
        {
            parms = "不，谢谢";
        }
        else if ("Mission Completed".equals(parms))
        {
            parms = "任务完成";
        }

        else if ("Made it on time".equals(parms))
        {
            parms = "准时到达";
        }
        else if ("Next".equals(parms))
        {
            parms = "下一关";
        }
        else if ("EXTRA RAGE ON TAKING DAMAGE".equals(parms))
        {
            parms = "受到伤害时的额外愤怒";
        }
        else if ("UNLOCK".equals(parms))
        {
            parms = "解锁";
        }
        else if ("Buy".equals(parms))
        {
            parms = "购买";
        }
        else if ("Evasion".equals(parms))
        {
            parms = "闪避";
        }
        else if ("Spider".equals(parms))
        {
            parms = "小黄";
        }
        else if ("LOCKED".equals(parms))
        {
            parms = "未解锁";
        }
        else if ("Tap".equals(parms) || "tap".equals(parms) || "TAP".equals(parms))
        {
            parms = "点击";
        }
        else if ("Web Strike".equals(parms) || "WEB STRIKE".equals(parms))
        {
            parms = "网击";
        }
        else if ("Air Combo".equals(parms) || "Web Shot".equals(parms))
        {
            parms = "组合攻击";
        }
        else if ("Defeat".equals(parms))
        {
            parms = "失败";
        }
        else if ("Restart".equals(parms))
        {
            parms = "重新开始";
        }
        else if ("Revive".equals(parms))
        {
            parms = "复活";
        }
        else if ("Excellent".equals(parms))
        {
            parms = " ";
        }
        else if ("Yank Enemy".equals(parms))
        {
            parms = "狂甩敌人";
        }
        else if ("Great".equals(parms))
        {
            parms = " ";
        }
        else if ("Open".equals(parms) || "Open".equals(parms))
        {
            parms = "打开";
        }
        else if ("Best reward".equals(parms) || "Best prize".equals(parms))
        {
            parms = "最佳奖励";
        }
        else if ("Robbery".equals(parms))
        {
            parms = "抢劫";
        }
        else if ("Swing Kick".equals(parms))
        {
            parms = "摆动踢";
        }
        else if ("Swing".equals(parms))
        {
            parms = "摆动";
        }
        else if ("Unlock previous skills".equals(parms))
        {
            parms = "技能未解锁";
        }
        else if ("Fatality".equals(parms))
        {
            parms = "致命率";
        }
        else if ("Yank Down".equals(parms))
        {
            parms = "猛拽敌人";
        }
        else if ("Throw Enemy".equals(parms))
        {
            parms = "投掷敌人";
        }
        else if ("Uppercut Splash".equals(parms))
        {
            parms = "重拳击飞";
        }
        else if ("Extra Focus on Full Combo".equals(parms))
        {
            parms = "额外完整组合";
        }
        else if ("Get extra focus on full combo".equals(parms))
        {
            parms = "在完整的组合中获得额外的连击";
        }
        else if ("Extra Focus on Low HP".equals(parms))
        {
            parms = "攻击残血";
        }
        else if ("Get extra focus on low hp".equals(parms))
        {
            parms = "攻击残血敌人";
        }
        else if ("Range Fatality".equals(parms))
        {
            parms = "死亡率";
        }
        else if ("Awesome".equals(parms))
        {
            parms = " ";
        }
        else if ("repeatedly".equals(parms))
        {
            parms = "反复";
        }
        else if ("Deliver the pizza".equals(parms))
        {
            parms = "送披萨";
        }
        else if ("Didn't make it on time".equals(parms))
        {
            parms = "没有准时到达";
        }
        else if ("Mission Failed".equals(parms))
        {
            parms = "任务失败";
        }
        else if ("Mega".equals(parms))
        {
            parms = " ";
        }
        else if ("Block".equals(parms))
        {
            parms = "格挡";
        }
        else if ("Spider: I should deliver the pizza on time, before it gets cold.".equals(parms))
        {
            parms = "小黄：披萨要在天气变冷之前准时送。";
        }
        else if ("Spider: Pizza can't get cold!".equals(parms))
        {
            parms = "小黄：披萨不会冷的！";
        }
        else if ("Spider: Friends are waiting for pizza. I need to hurry".equals(parms))
        {
            parms = "小黄：朋友们在等披萨，我需要快点！";
        }
        else if ("Godlike".equals(parms))
        {
            parms = " ";
        }
        else if ("Defeat the boss and his minions.".equals(parms))
        {
            parms = "击败劫匪领袖";
        }
        else if ("Stop the crime".equals(parms))
        {
            parms = "阻止犯罪";
        }
        else if ("Network error. Please try again later".equals(parms))
        {
            parms = " ";
        }
        Logger.log("GameApp " + parms);
        return parms;
    }

    /**
     * Builds two strings: every digit joined together, and the text with all digits removed. It
     * then matches that skeleton exactly; for example, "Lv.12" gives number "12" and skeleton
     * "Lv.", producing "等级12". Text whose skeleton matches no branch is returned unchanged.
     */
    public static String replaceHasNumber(String parms)
    {
        // Digits from separate groups are joined with nothing between them, so "10-30" yields
        // "1030". Each template below therefore places just one number.
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(parms);
        String number = matcher.replaceAll("");
        number = number.trim();



        // Removing digits keeps the spaces around them, so "You reach level 7 in this race!"
        // becomes "You reach level  in this race!" with two spaces. That is why the matching
        // skeleton below has a double space.
        String comStr = parms.replaceAll("\\d","");
        List<String> list = new ArrayList<String>();
        list.add(comStr);

        list.add(number);
        if (list.size() > 1)
        {
            String comStrs = list.get(0);
            String numbers = list.get(1);
            // These two branches replace only the words and keep the original digits in place. For
            // example, "Abilities 3/5" has skeleton "Abilities /" and becomes "技能3/5".
            if ("Abilities /".equals(comStrs))
            {
                parms = parms.replace("Abilities ", "技能");
            }

            else if ("Abilities Remaining: ".equals(comStrs))
            {
                parms = parms.replace("Abilities Remaining: ", "技能");
            }
            else if ("Slow % Kill Enemy".equals(comStrs))
            {
                // The sentence is rebuilt around the collected digits. "Slow 25% Kill Enemy" has
                // skeleton "Slow % Kill Enemy" and number "25", giving "慢速25%杀死敌人".
                parms = "慢速" + numbers + "%杀死敌人";
            }

            else if ("Dame % Kill Enemy".equals(comStrs))
            {
                parms = "女爵士" + numbers + "%杀死敌人";
            }

            else if ("Healing % Kill Enemy".equals(comStrs))
            {
                parms = "治疗" + numbers + "%杀死敌人";
            }

            else if ("You reach level  in this race!".equals(comStrs))
            {
                parms = "等级提升到" + numbers + "级！";
            }

            else if ("Lv.".equals(comStrs))
            {
                parms = "等级" + numbers;
            }

            else if ("Police dispatch: All units, - on an armored car, suspects are masked. Incident is active near Ansonia.".equals(comStrs))
            {
                // Matches the dispatch line whose "10-30" was reduced to "-" and returns a fixed
                // sentence that spells the numbers out, ignoring the collected digits.
                parms = "迅速出动：有10-30人在一辆装甲车上，嫌疑人都戴着面具。活跃在安索尼亚附近。";
            }



        }

        return parms;
    }

    /**
     * True when the text holds at least one ASCII digit anywhere. matches() needs the whole string
     * to fit, and '.' does not match a newline, so text containing one would return false; getText
     * removes newlines first for this reason.
     */
    public static boolean isNumber(String parms)
    {
        Pattern p = Pattern.compile(".*[0-9].*");
        Matcher m = p.matcher(parms);

        return m.matches();
    }

}
