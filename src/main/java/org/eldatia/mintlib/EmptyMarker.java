/*
 * Declares no members.
 */
package org.eldatia.mintlib;

public interface EmptyMarker {
}
