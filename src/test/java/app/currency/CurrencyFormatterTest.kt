/*
 * Tests CurrencyFormatter with a three-decimal currency. The app language sits in a mutable field
 * that the anonymous LanguageProvider reads on each call, so a test can switch it. The JVM default
 * locale is set to English before each test and restored afterwards.
 */
package app.currency

import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.EnglishLanguage
import com.telvinia.core.language.Language
import com.telvinia.core.language.LanguageProvider
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class CurrencyFormatterTest {
    private val kwd = CofeCurrency("KWD", 3, CurrencySymbol("KD", "د.ك", "KD"))
    private var language: Language = EnglishLanguage
    private val formatter = CurrencyFormatter(
        object : CurrencyProvider { override val currency = kwd },
        object : LanguageProvider { override fun getLanguage() = language }
    )
    private lateinit var saved: Locale

    /**
     * The default locale is global to the JVM, so it is saved and restored to keep the tests
     * independent of each other.
     */
    @Before fun keepLocale() { saved = Locale.getDefault(); Locale.setDefault(Locale.ENGLISH) }

    @After fun restoreLocale() = Locale.setDefault(saved)

    @Test fun formatsWithTheCurrencyDecimalsAndDropsAnAllZeroFraction() {
        assertEquals("KD 1,234.500", formatter.format(1234.5))
        // "12.000" has an all-zero fraction, so the output drops it entirely.
        assertEquals("KD 12", formatter.format("12.000"))
    }

    @Test fun outOfRangeDecimalPlacesFallBackToTwo() {
        // With decimalPlaces 0, the value 0.5 is still shown with two digits instead of being
        // rounded away.
        assertEquals("KD 0.50", formatter.formatWithCurrency(0.5, kwd.copy(decimalPlaces = 0)))
    }

    @Test fun unparsableValueGivesThePlaceholder() {
        assertEquals("-", formatter.format(null))
        assertEquals("-", formatter.format("abc"))
    }

    @Test fun symbolFollowsTheAppLanguageAndSideFollowsTheDeviceLocale() {
        language = ArabicLanguage
        // Arabic language plus Arabic locale picks the Arabic symbol and places it after the
        // number.
        Locale.setDefault(Locale("ar"))
        assertEquals("2.250 د.ك", formatter.format(2.25))
    }
}
