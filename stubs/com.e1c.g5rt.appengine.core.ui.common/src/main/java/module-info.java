/** Stands in for the platform module com.e1c.g5rt.appengine.core.ui.common; nothing of it is used. */
module com.e1c.g5rt.appengine.core.ui.common {
}
