/* Stand-in for an outside colour picker that no registry here serves: told of each colour the user touches. */
package com.a.a;

public interface g {
    void a(int color);
}
