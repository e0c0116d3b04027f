/*
 * Declares a subclass of AbstractAdPolicy that adds no members.
 */
package unnamed;

public class EmptyDerivedModel extends AbstractAdPolicy {

}
