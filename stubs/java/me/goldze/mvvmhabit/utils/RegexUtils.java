// Stand-in for MVVMHabit (me.goldze.mvvmhabit): not the real library; written from this app's callers.
package me.goldze.mvvmhabit.utils;

public class RegexUtils {

    /** Digits only, at least one. */
    public static boolean isNumber(String input) {
        return input != null && input.matches("\\d+");
    }

    public static boolean isEmail(String input) {
        return input != null && input.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
    }

    /** Hides the middle four digits of a phone number: 13812345678 becomes 138****5678. */
    public static String regexMiddlePhone(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /** Hides the middle of an email's name, keeping its first three and last two characters:
     * abcdefg@mail.com becomes abc****fg@mail.com. */
    public static String regexMiddleEmail(String email) {
        return email.replaceAll("(\\w{3})[^@]*(\\w{2})(@.*)", "$1****$2$3");
    }
}
