{"views":[
{"name":"sSplashScreen_Main","type":"Panel","parent":""},
{"name":"sSplashScreen_Image","type":"ImageView","parent":"sSplashScreen_Main","left":5,"top":5},
{"name":"sSplashScreen_ClickHere","type":"Label","parent":"sSplashScreen_Main","left":10,"top":7,"width":200,"height":30,"text":"Click here"},
{"name":"sSplashScreen_Panel","type":"Panel","parent":"sSplashScreen_Main","left":10,"top":10,"width":220,"height":50},
{"name":"sSplashScreen_WalterArnold","type":"Label","parent":"sSplashScreen_Panel","left":0,"top":0,"width":220,"height":50}
]}
