package razerdp.basepopup;

/**
 * Stand-in for BasePopup's BasePopupWindow (razerdp), which the registry doesn't serve.
 * Only the type bound of EmptyPopupEventAdapter: no member is used.
 */
public abstract class BasePopupWindow {
}
