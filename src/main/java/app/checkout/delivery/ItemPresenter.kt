package app.checkout.delivery

/** The adapter behind a chip row, as the chip holders (app.productlist view holders) keep it. */
interface ItemPresenter
