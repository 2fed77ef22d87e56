// Stand-in for Transferee (com.hitomi.tilibrary), which no registry serves: a loading indicator; the stand-in viewer
// draws none.
package com.hitomi.tilibrary.style.progress;

public class ProgressPieIndicator {
}
