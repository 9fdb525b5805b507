/*
 * Runnable that sets the carousel's values field as a transition duration on its
 * getCharacterSetECIByName member, then calls that member's getCharacterSetECIByName with one of
 * two carousel fields, chosen by whether aa is below F_3.
 */
package o;

import androidx.constraintlayout.helper.widget.Carousel;

public final class CarouselTransitionTask implements Runnable {
	public final Carousel carousel;

	public CarouselTransitionTask(Carousel carousel) {
		this.carousel = carousel;
	}

	@Override
	public final void run() {
		Carousel carousel = this.carousel;
		carousel.getCharacterSetECIByName.setTransitionDuration(carousel.values);
		if (carousel.aa < carousel.F_3) {
			carousel.getCharacterSetECIByName.getCharacterSetECIByName(carousel.getCharacterSetECIByValue, carousel.values);
		} else {
			carousel.getCharacterSetECIByName.getCharacterSetECIByName(carousel.getValue, carousel.values);
		}
	}
}
