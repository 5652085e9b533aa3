// Stand-in for Essential's Vigilance JVMAnnotationPropertyCollector.
package gg.essential.vigilance.data;

/**
 * Empty here, unlike Vigilance's, which gathers the fields marked with its property annotation.
 */
public class JVMAnnotationPropertyCollector extends PropertyCollector {
}
