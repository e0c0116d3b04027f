/*
 * Extends BaseEventListener without adding any methods.
 */
package unnamed;

public interface SupplementalInterface extends BaseEventListener {

}
