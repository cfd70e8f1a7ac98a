package unnamed

typealias ListItem = com.chad.library.adapter.base.entity.MultiItemEntity

typealias rk = androidx.lifecycle.ViewModel

typealias EventHandler = org.greenrobot.eventbus.Subscribe
