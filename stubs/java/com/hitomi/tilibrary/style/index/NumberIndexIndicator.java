// Stand-in for Transferee (com.hitomi.tilibrary), which no registry serves: asks the viewer to show "n/N".
package com.hitomi.tilibrary.style.index;

public class NumberIndexIndicator {
}
