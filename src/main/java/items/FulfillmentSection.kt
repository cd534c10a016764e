package items

/** A section of the fulfillment screen's list; FulfillmentViewModel keeps them in fulfillmentSections. */
class FulfillmentSection
