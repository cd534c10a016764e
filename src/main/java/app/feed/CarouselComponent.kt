/*
 * Wraps CarouselData, empty by default, as a Carousel-typed loadable component.
 */
package app.feed

data class CarouselComponent(override val data: CarouselData = CarouselData()) :
    LoadableComponent<CarouselData>(OrderComponentType.Carousel)
