// minimal: full version on branch start (online/brirenor/ui/MainActivity.kt). The login screens only
// start it. Drop when start comes in.
package online.brirenor.ui

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
