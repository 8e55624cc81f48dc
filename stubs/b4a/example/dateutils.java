// Stand-in for the B4X DateUtils library module (b4a.example.dateutils): the period between two dates.
package b4a.example;

import anywheresoftware.b4a.BA;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public class dateutils {
/**
 * This stub's period lacks the hours, minutes and seconds that the DateUtils Period carries.
 */
public static class _period{
public boolean IsInitialized;
public int Years;
public int Months;
public int Days;
public void Initialize() {
IsInitialized = true;
Years = 0;
Months = 0;
Days = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Whole years, then whole months, then whole days from start to end (ticks), on the calendar of
 * the device's time zone; negative when end comes before start.
 */
public static _period  _periodbetween(BA _ba,long _start,long _end) throws Exception{
ZoneId zone = ZoneId.systemDefault();
LocalDateTime s = LocalDateTime.ofInstant(Instant.ofEpochMilli(_start), zone);
LocalDateTime e = LocalDateTime.ofInstant(Instant.ofEpochMilli(_end), zone);
_period _p = new _period();
_p.Initialize();
_p.Years = (int) ChronoUnit.YEARS.between(s, e);
s = s.plusYears(_p.Years);
_p.Months = (int) ChronoUnit.MONTHS.between(s, e);
s = s.plusMonths(_p.Months);
_p.Days = (int) ChronoUnit.DAYS.between(s, e);
return _p;
}
}
