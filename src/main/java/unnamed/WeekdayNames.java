package unnamed;

/** Weekday names indexed like Calendar.DAY_OF_WEEK - 1, Sunday first. */
public final class WeekdayNames {
    public static final String[] names = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
}
