package actions

/** The car details screen's delete action, run once the user confirms. */
interface CarDetailsActivityExtra {
    fun deleteCar()
}
