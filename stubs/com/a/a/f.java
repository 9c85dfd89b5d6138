/* Stand-in for an outside colour picker that no registry here serves: the wheel type. */
package com.a.a;

public enum f {
    FLOWER
}
