package persian.calendar

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PersianCalendarTest {

    private fun persianOf(year: Int, month: Int, day: Int): PersianCalendar {
        val calendar = PersianCalendar()
        calendar.timeZone = TimeZone.getTimeZone("Asia/Tehran")
        calendar.set(year, month, day, 12, 0, 0)
        return calendar
    }

    @Test
    fun gregorianDatesBecomePersianDates() {
        // Nowruz 1403 fell on 20 March 2024; 1 Farvardin 1404 on 21 March 2025
        val nowruz = persianOf(2024, Calendar.MARCH, 20)
        assertEquals(listOf(1403, 0, 1), listOf(nowruz.year, nowruz.month, nowruz.day))
        val dayBefore = persianOf(2025, Calendar.MARCH, 20)
        assertEquals(listOf(1403, 11, 30), listOf(dayBefore.year, dayBefore.month, dayBefore.day))
        assertTrue(persianOf(2025, Calendar.MARCH, 21).toString().endsWith(",PersianDate=1404/01/01]"))
        // from the 31st of a month, a set of year, month and day must not roll the month over
        val fromMonthEnd = persianOf(2024, Calendar.JANUARY, 31)
        fromMonthEnd.set(2024, Calendar.FEBRUARY, 15)
        assertEquals(Calendar.FEBRUARY, fromMonthEnd.get(Calendar.MONTH))
        assertEquals(listOf(1402, 10, 26), listOf(fromMonthEnd.year, fromMonthEnd.month, fromMonthEnd.day))
    }
}
