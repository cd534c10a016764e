package app.phone

/**
 * Example: three countries give an itemCount of four; with no countries the title is dropped too.
 */
data class SelectPhoneSection(
    val title: String = "",
    val type: PhoneSectionType = PhoneSectionType.ALL_COUNTRIES,
    val otpCountries: List<OtpCountry> = emptyList(),
) {
    // One row per country plus one for the title; an empty section has no rows.
    val itemCount: Int
        get() = if (otpCountries.isEmpty()) 0 else otpCountries.size + 1
}
