// Stand-in for the app's servers: the API paths the app calls and what each does with the store (see StubServer).
package stubserver;

/**
 * One line per path of the app's API (net/newNet/ApiService.kt, the relative paths, and
 * net/ApiServise.kt, the absolute ones, which share the host's paths):
 * <pre>
 *   METHOD /path  action collection options... : answer type (as in ApiService, under com.fw.timestore)
 * </pre>
 * Actions (see {@link Api}): page (paged list {current,size,total,pages,records}), list, one, add,
 * upd (merge the request into the matching records), del, mark / unmark (a relation of the
 * signed-in user, e.g. a like), count, cfg (a value of the seed's config), me (the signed-in
 * user), ok (kept in "requests", answers true), fn (a handler in {@link Api}).
 * Options: {@code field=param} matches (or sets) a record field from a request parameter,
 * {@code field=@me} the signed-in user's id, {@code field=:value} a constant,
 * {@code field:=param} / {@code field:=:value} sets a field on upd, {@code cursor} pages by
 * "id" (records older than the id given), {@code auth} needs a signed-in user,
 * {@code ret=true} answers true instead of the record, {@code ret=null} an empty data (the app's
 * callers of those paths read an empty answer as the success). An answer type "legacy" marks paths of
 * the legacy stack, whose callers parse the whole envelope themselves.
 */
final class Routes {
    private Routes() {
    }

    static final String TABLE = """
        # ---- account: sign-in, registration, codes, passwords ----
        GET  /mobile_account/check                 fn checkMobile : Boolean
        GET  /email_account/check                  fn checkEmail : Boolean
        GET  /user/check_invite_code               fn checkInviteCode : Boolean
        POST /user/check_captcha/send_sms          fn sendSms : legacy
        POST /email_account/send_code              fn sendMailCode : Any
        POST /red_envelope/send_sms                fn sendPayCode : String
        POST /mobile_account/send_code/check       fn checkCode : Any
        POST /email_account/send_code/check        fn checkCode : Any
        POST /mobile_account/register              fn register : ui.login.bean.UserLoginBean.Data
        POST /email_account/register               fn register : ui.login.bean.UserLoginBean.Data
        POST /mobile_account/password              fn loginPassword : ui.login.bean.UserLoginBean.Data
        POST /email_account/login_password         fn loginPassword : ui.login.bean.UserLoginBean.Data
        POST /email_account/login_verification_code fn loginCode : ui.login.bean.UserLoginBean.Data
        POST /user/login                           fn loginCode : legacy
        POST /user/logout                          fn logout : legacy
        POST /mobile_account/forget_password       fn setPassword : Any
        POST /email_account/forget_password        fn setPassword : Any
        POST /mobile_account/modify_password       fn setPassword auth : Any
        POST /email_account/modify_password        fn setPassword auth : Any
        POST /mobile_account/reset_pay_password    fn setPayPassword auth : Any
        POST /email_account/reset_pay_password     fn setPayPassword auth : Any
        POST /user/updatePayPassword               fn setPayPassword auth : legacy
        POST /user/check_pay_password              fn checkPayPassword auth : ui.chat.bean.CheckPayPasswordBean
        GET  /user/need_password                   fn needPassword auth : Any
        POST /mobile_account/binding               fn bindAccount auth : Any
        POST /email_account/binding                fn bindAccount auth : Any
        POST /oauth/binding/google                 upd users id=@me google:=email ret=true : Any
        GET  /user/render                          fn twitterRender auth : legacy
        POST /captcha/get                          fn captchaGet : legacy
        POST /captcha/check                        fn captchaCheck : legacy
        GET  /system/ip/ascription                 cfg ipAscription : legacy

        # ---- the user and the profile ----
        GET  /user/info                            me : ui.chat.bean.ChatUserInfoBean
        GET  /email_account/detail                 fn accountDetail : ui.chat.bean.ChatEmailAccountDetailsBean
        POST /user/updateName                      upd users id=@me nickName:=name modifyNicknameTime:=:now ret=true : Any
        POST /user/updateWeChatId                  upd users id=@me ret=true : Any
        POST /user/introduction                    upd users id=@me selfIntroduction:=introduction ret=null : Any
        POST /user/updateBackground                upd users id=@me background:=avatar ret=true : Any
        POST /user/updateAvatar                    upd users id=@me userAvatar:=avatar modifyAvatarTime:=:now ret=true : legacy
        POST /user/certification                   fn certification auth : Any
        GET  /user/authIDcard                      fn authIdCard : Map<String,Boolean>
        GET  /user/perks                           fn perks : Map<String,String>
        GET  /profile/detail                       fn profileDetail : ui.user.bean.ProfileDetailBean
        POST /profile/icons                        fn profileIcons : Map<String,List<ui.main.bean.UserIcon>>
        POST /user/uro_ra                          add devices uid=@me ret=true : Any
        GET  /country/list                         list countries : List<ui.property.mine.bean.CountryBean>
        GET  /user/trade_statistics                fn tradeStats auth : ui.main.bean.TradeStatisticsBean
        GET  /user/trade_statistics/reward/page    page rewards uid=@me : ui.property.mine.bean.RewardBean
        GET  /user/trade_statistics/relation/page  fn relationPage auth : ui.property.mine.bean.RewardBean
        GET  /notice_manage/v1                     fn noticeManage auth : List<ui.property.mine.bean.NoticeManageBean>
        PUT  /notice_manage/open                   fn noticeSwitch auth : Any
        PUT  /notice_manage/cloned                 fn noticeSwitch auth : Any

        # ---- app start-up, system ----
        GET  /version/last                         cfg appVersion : bean.AppVersionLastBean
        GET  /system/exchange_rate                 cfg exchangeRate : bean.ExchangeRateBean
        GET  /system/official_ts_uid               cfg officialTsUid : String
        GET  /system/official_ts_issuer_id         cfg officialTsIssuerId : Long
        GET  /system/config                        fn systemConfig : String
        POST /system/translate                     fn translate : String
        GET  /oss/getImageUrl                      cfg ossImageUrl : ui.main.bean.OssImageBean
        GET  /banner/list                          list banners : List<ui.main.bean.HomeBannerBean>
        GET  /data/broadcasting                    fn broadcasting : ui.main.bean.BroadcastingBean
        GET  /data/broadcasting/is_pay             fn isPaid kind=:broadcast : Boolean

        # ---- uploads (OSS policy / STS, then the file to the OSS host) ----
        GET  /oss/policy                           fn ossPolicy : bean.OssConfigBean
        GET  /oss/sts-token                        fn ossSts : bean.OssToken
        POST /oss/policy/callback                  fn ossCallback : Any
        POST /oss/file/upload                      fn upload : legacy

        # ---- feed: posts, comments, likes, votes, forwards ----
        GET  /v1/timeline/squares                  page posts cursor : base.ListBean<ui.main.bean.MainPopularRecordsBean>
        GET  /timeline/recommendList               page posts cursor : base.ListBean<ui.main.bean.MainPopularRecordsBean>
        GET  /v1/timeline/robots                   page posts cursor robot=:1 : base.ListBean<ui.main.bean.MainPopularRecordsBean>
        GET  /timeline/follows                     fn followPosts auth : base.ListBean<ui.main.bean.MainPopularRecordsBean>
        GET  /timeline/mymblog                     page posts cursor uid=uid : base.ListBean<ui.main.bean.MainPopularRecordsBean>
        GET  /timeline/video_page                  fn videoPage : base.ListBean<ui.main.bean.VideoBean>
        GET  /timeline/interactions                fn likedPosts auth : base.ListBean<ui.main.bean.MainPopularRecordsBean>
        GET  /timeline/single_payments             fn paidPosts auth : base.ListBean<ui.main.bean.MainPopularRecordsBean>
        GET  /v1/timeline/new_count                fn newCount : Int
        GET  /timeline/show                        fn postShow : ui.main.bean.MainPopularRecordsBean
        POST /timeline/add                         add posts uid=@me top=:0 auth : ui.main.bean.MainPopularRecordsBean
        POST /timeline/edit                        upd posts id=id uid=@me ret=true : Any
        POST /timeline/del                         del posts id=postId uid=@me ret=null : Any
        POST /timeline/top                         upd posts id=postId uid=@me top:=:1 ret=null : Any
        POST /timeline/cancel_top                  upd posts id=postId uid=@me top:=:0 ret=null : Any
        POST /timeline/modify_visible              upd posts id=postId uid=@me ret=null : Any
        POST /timeline/modify_pay_time             upd posts id=postId uid=@me ret=true : Any
        POST /timeline/appeal                      add appeals uid=@me ret=null : Any
        POST /timeline/like                        fn like auth ret=null : Any
        POST /timeline/cancelLike                  fn unlike auth ret=null : Any
        GET  /timeline/like_list                   page likes postId=postId commentId=:  : base.ListBean<ui.main.bean.LikeRecordsBean>
        POST /timeline/collect                     mark collects postId=postId ret=null : Any
        POST /timeline/cancel_collect              unmark collects postId=postId ret=null : Any
        POST /posts_vote/enter                     mark votes postsId=postsId voteId=voteId ret=null : Any
        POST /posts_vote/cancel                    unmark votes postsId=postsId voteId=voteId ret=null : Any
        POST /collections/posts_draft/add          fn draftAdd auth : Any
        POST /es/page                              fn search : ui.search.result.SearchResultTimeBean
        POST /comment/add                          fn comment auth : Any
        POST /comment/reply                        fn comment auth : ui.chat.bean.MyCommentReplyBean
        GET  /comment/tree                         fn commentTree : base.ListBean<ui.main.bean.CommentRecordBean>
        GET  /comment/reply/tree                   fn replyTree : base.ListBean<ui.main.bean.CommentRecordBean>
        GET  /comment/info                         one comments id=id : ui.main.bean.CommentRecordBean
        POST /comment/del                          del comments id=commentId uid=@me : Any
        POST /comment/reply_del                    del comments id=commentId uid=@me : Any
        POST /posts_forward/add                    add forwards uid=@me auth ret=true : Any
        POST /posts_forward/del                    del forwards id=id uid=@me : Any
        POST /posts_forward/add/like               mark forward_likes forwardId=id : Any
        POST /posts_forward/del/like               unmark forward_likes forwardId=id : Any
        GET  /posts_forward/page                   page forwards forwardPostId=forwardPostId : ui.main.bean.PostsForwardBean
        POST /reward                               fn reward auth : Any
        GET  /reward/logs                          page rewards_post postsId=postId : ui.main.bean.TimeRewardListBean
        GET  /reward/total_amount                  fn rewardTotal : Any
        POST /u_pay/read_posts                     fn pay kind=:post auth : Any
        GET  /v1/timeline/pay_members              fn payMembers : List<ui.chat.bean.IssuerMemberBean>
        GET  /interaction/list                     page likes uid=uid : ui.user.bean.InteractBean
        GET  /collections/page                     fn collectionsPage auth : ui.chat.bean.CollectionListBean
        POST /collections/add                      add collections uid=@me auth ret=null : Any
        POST /collections/del                      fn collectionDel auth : Any

        # ---- people: follows, stars, shields ----
        POST /focus/add                            fn follow auth ret=null : Any
        POST /focus/cancel                         unmark follows otherUid=uid ret=null : Any
        POST /focus/add_star                       upd follows uid=@me otherUid=uid star:=:1 ret=null : Any
        POST /focus/cancel_star                    upd follows uid=@me otherUid=uid star:=:0 ret=null : Any
        GET  /focus/page                           fn followPage : ui.property.mine.bean.FansFollowerBean
        GET  /focus/mutual/page                    fn friends : ui.chat.bean.FriendsBean
        GET  /focus/mutual/all                     fn friendsAll : List<ui.chat.bean.SearchFriendsBean>
        POST /v1/user/shield                       fn shield auth : Any
        POST /user/shield                          mark shields shieldUserId=uid : Any
        POST /user/shield/cancel                   unmark shields shieldUserId=uid : Any
        GET  /user/shield/page                     page shields uid=@me : ui.property.mine.bean.ShieldBean
        GET  /user/shield/check                    count shields uid=@me shieldUserId=uid : Int
        GET  /v1/user/shield/check                 list shields uid=@me shieldUserId=uid : List<ui.chat.bean.ShieldCheckBean>
        GET  /v1/user/shield/info                  one shields uid=@me shieldUserId=uid : ui.main.bean.UserShieldBean

        # ---- chat side data ----
        GET  /chat/permissionByType                fn permission : Any
        GET  /chat/permission                      fn permission : ui.quotation.bean.ChatPermissionsBean
        GET  /chat/batch_user_info                 fn usersBatch : List<ui.chat.bean.PersonInfoBean>
        GET  /chat/issuer_members_format           fn issuerMembers : Map<String,ui.chat.bean.IssuerMemberBean>
        GET  /chat/user_channels                   fn channels : ui.chat.bean.ConversationBean
        GET  /chat/kol/permission                  list kols : List<ui.chat.bean.ChatKolBean>
        POST /chat/kol/stranger/sub                add kol_subs uid=@me issuerUserId=issuerUserId ret=true : Any
        POST /chat/stranger/add                    add strangers uid=@me ret=true : Any
        GET  /chat/remark                          fn remarks auth : Any
        POST /chat/remark                          fn remark auth ret=null : Any
        GET  /chat_message/page                    page chat_messages target=target : base.ListBean<ui.chat.bean.ChatInfoBean>
        POST /chat_message/forwards/add            add chat_forwards uid=@me auth ret=id : Any
        GET  /chat_message/forwards/{id}           one chat_forwards id=id : ui.chat.bean.ChatDetailBean
        GET  /easemob/getGroupByUid                fn groupsOf : List<String>
        GET  /easemob/getGroupInfo                 one groups groupId=groupId : ui.chat.bean.GroupInfoBean
        # the IM server's side: the groups it keeps, the messages the server sends through it, the device each user signed in on
        POST /easemob/groups                       fn imGroup : Any
        GET  /easemob/messages                     fn imMessages : Any
        POST /easemob/login                        fn imLogin : Any
        GET  /easemob/login                        fn imLogin : Any
        POST /easemob/modify_group                 upd groups groupId=id name:=groupname ret=true : Any
        POST /easemob/send_msg                     add system_messages uid=@me ret=true : Any
        POST /chat/group_avatar                    upd groups groupId=groupId ret=true : Any
        GET  /chat/groupAnnouncement               one announcements groupId=groupId : ui.chat.bean.GroupAnnouncementBean
        POST /chat/updateGroupAnnouncement         fn announcement auth ret=null : Any
        GET  /hx_group/add_member                  fn groupAddMember : Any
        POST /hx_group/apply                       add group_applies userId=@me groupId=groupId status=:0 auth ret=true : Any
        GET  /hx_group/apply_page                  page group_applies userId=@me : ui.chat.bean.ApplyBean
        GET  /hx_group/examine_page                page group_applies groupId=groupId : ui.chat.bean.ApplyBean
        POST /hx_group/examine                     fn examine : Any
        GET  /hx_disturb/chats                     fn disturbIds kind=:chat : List<String>
        POST /hx_disturb/chats                     mark disturbs kind=:chat target=id ret=null : Any
        POST /hx_disturb/chats_deleted             unmark disturbs kind=:chat target=id ret=null : Any
        GET  /hx_disturb/groups                    fn groupDisturbs : Any
        POST /hx_disturb/groups                    mark disturbs kind=:group target=id isRemind=isRemind : Any
        POST /hx_disturb/groups_deleted            unmark disturbs kind=:group target=id : Any
        POST /hx_disturb/groups/open_remind        upd disturbs uid=@me kind=:group target=id isRemind:=:1 ret=true : Any
        POST /hx_disturb/groups/close_remind       upd disturbs uid=@me kind=:group target=id isRemind:=:0 ret=true : Any
        PUT  /portfolio/group/mute                 fn groupMute : Boolean
        GET  /portfolio/group/mute                 fn groupMute : Boolean
        GET  /notice/page                          page notices userId=@me noticeType=noticeType : ui.chat.bean.NoticePageBean
        POST /notice/read_all                      upd notices userId=@me noticeStatus:=:1 ret=true : Any
        GET  /internal_message/page                page messages noticeUid=@me businessType=type : ui.chat.bean.InternalMessageBean
        POST /internal_message/read_all            upd messages noticeUid=@me status:=:1 ret=true : Any
        POST /internal_message/delete              del messages id=messageId noticeUid=@me : Any
        GET  /internal_message/statistics          fn unread : ui.chat.bean.StationNoReadNumBean

        # ---- red envelopes ----
        POST /red_envelope/send                    fn redSend auth : ui.chat.bean.SendRedEnvelopeBean
        POST /red_envelope/receive                 fn redReceive auth : ui.chat.bean.OpeRedEnvelopeBean
        POST /red_envelope/refund                  fn redRefund auth : ui.chat.bean.RedEnvelopesBean
        GET  /red_envelope                         fn redGet : ui.chat.bean.RedEnvelopesBean
        GET  /red_envelope/receives                list red_receives redEnvelopeId=id : List<ui.chat.bean.RedEnvelopeReceivesBean>
        GET  /red_envelope/send_logs               page red_envelopes userId=@me : ui.chat.bean.RedEnvelopesSendRecordsBean
        GET  /red_envelope/receive_logs            page red_receives receiveUserId=@me : ui.chat.bean.RedEnvelopesReceivedRecordsBean
        GET  /red_envelope/statistics              fn redStatistics auth : ui.chat.bean.RedEnvelopesRecordsBean

        # ---- balances, assets, bills, deposit / withdraw, points ----
        GET  /balance/totalAssets                  fn totalAssets auth : ui.chat.bean.ChatTotalAssetsBean
        GET  /balance/getBalanceByUnit             fn balanceByUnit auth : ui.property.bean.GetBalanceByUnitBean.Data
        GET  /balance/assetAnalysis                fn assetAnalysis auth : ui.property.bean.AssetAnalysisBean
        GET  /balance/myIncome                     fn myIncome auth : ui.property.bean.IncomeBean
        GET  /bill/type_group                      cfg billTypeGroup : Any
        GET  /bill/page                            fn billPage auth : ui.property.mine.bean.BillFlowBean
        GET  /bill/id                              one bills id=id : legacy
        GET  /coin/list                            list coins : List<ui.main.fragment.auction.bean.CoinBean>
        GET  /coin/coin_info                       fn coinInfo : ui.property.mine.bean.CoinInfoBean
        GET  /deposit/info                         fn depositInfo auth : ui.property.mine.bean.DepositInfoBean
        GET  /withdraw/info                        fn withdrawInfo auth : ui.property.mine.bean.WithdrawInfoBean
        GET  /withdrawAddr/list                    list withdraw_addrs uid=@me coinName=coinName : List<ui.property.mine.bean.WithdrawAddrBean>
        POST /withdraw/check_code_save             fn withdraw auth : Any
        GET  /ts_points/records                    page ts_transfers uid=@me : ui.property.mine.bean.TransferBean
        POST /ts_points/transfer_to_balance        fn tsTransfer to=:balance auth : Any
        POST /ts_points/transfer_to_position       fn tsTransfer to=:position auth : Any

        # ---- time tokens: issuers, market, orders, positions ----
        GET  /issuer/market                        fn issuerMarket : legacy
        GET  /issuer/leaderBoard2                  fn leaderBoard : legacy
        GET  /issuer/info                          fn issuerInfo : ui.user.bean.IssuerInfo
        GET  /issuer/self                          one issuers uid=@me auth : legacy
        GET  /issuer/details                       one issuers id=issuerId : legacy
        GET  /issuer/brief                         one issuers id=id : legacy
        GET  /issuer/subscriptionDetails           fn issuerSubscription : legacy
        GET  /issuer/ticker                        fn issuerTicker : legacy
        GET  /issuer/statistics                    fn issuerStatistics : legacy
        GET  /issuer/unlock                        fn issuerUnlock : legacy
        POST /issuer_custom                        fn issuerApply auth : legacy
        POST /issuer_custom/edit                   upd issuers uid=@me auth : legacy
        POST /issuer/edit                          upd issuers uid=@me auth : legacy
        POST /issuer/ipo                           fn issuerIpo auth : legacy
        POST /issuer/confirm                       upd issuers uid=@me issuerStatus:=:2 auth : legacy
        POST /issuer/cancel                        upd issuers uid=@me issuerStatus:=:-1 auth : legacy
        POST /issuer/del                           del issuers uid=@me : legacy
        POST /issuer/quick_destruction             fn quickDestruction auth : Any
        GET  /kline                                fn issuerKline : legacy
        GET  /issuerOrder/list                     page issuer_orders uid=@me issuerId=id : legacy
        GET  /issuerOrder/lastTrade                fn issuerLastTrade issuerId=issuerId : legacy
        GET  /issuerOrder/maxBuy                   fn issuerMaxBuy auth : legacy
        GET  /issuerOrder/maxSell                  fn issuerMaxSell auth : legacy
        POST /issuerOrder/confirmBuy               fn issuerTrade side=:buy auth : legacy
        POST /issuerOrder/confirmSell              fn issuerTrade side=:sell auth : legacy
        POST /favorites/add                        mark favorites issuerId=issuerId : legacy
        POST /favorites/del                        unmark favorites issuerId=issuerId : legacy
        GET  /position/list                        fn positionList auth : ui.chat.bean.ChatPositionInfoBean
        GET  /position/info                        fn positionInfo auth : ui.quotation.bean.PositionInfoBean.Data
        GET  /position/lock_num                    fn positionLockNum auth : legacy
        POST /position/unlock                      fn positionLock lockStatus=:0 auth : legacy
        POST /position/top                         fn positionTop auth : legacy
        POST /position/pay                         fn positionLock lockStatus=:1 auth : Any
        GET  /purchase/maxBuy                      fn issuerMaxBuy auth : legacy
        POST /purchase/confirm_order               fn issuerConfirmOrder : legacy
        POST /purchase/buy                         fn purchase auth : legacy
        POST /purchase/open                        upd issuers id=issuerId purchaseOpen:=:1 ret=true : Any
        POST /purchase/close                       upd issuers id=issuerId purchaseOpen:=:0 ret=true : Any
        POST /purchase/cancel                      fn cancelBill auth : Any
        POST /issuerService/add                    add issuer_services uid=@me auth : legacy
        POST /issuerService/edit                   upd issuer_services id=serviceId uid=@me ret=true : Any
        POST /issuerService/del                    del issuer_services id=serviceId uid=@me : Boolean
        GET  /issuerService/details                one issuer_services id=id : legacy
        GET  /issuerService/list                   list issuer_services issuerId=issuerId : legacy
        GET  /issuer_timed_incr                    one timed_incrs id=id : ui.property.mine.bean.IssuerTimedIncr
        GET  /issuer_timed_incr/running            one timed_incrs issuerId=issuerId status=:1 : ui.property.mine.bean.IssuerTimedIncr
        GET  /issuer_timed_incr/release/page       page timed_incrs status=:1 : ui.property.mine.bean.IssuerTimedIncrData
        GET  /issuer_timed_incr/page               page timed_incrs uid=@me : ui.property.mine.bean.IssuerTimedIncrData
        GET  /issuer_timed_incr/check_add          fn timedCheckAdd : Boolean
        POST /issuer_timed_incr                    add timed_incrs uid=@me status=:1 progressRatio=:0 subscriptionVolume=:0 subscriptionAmount=:0 subscriptionPeople=:0 auth : ui.property.mine.bean.IssuerTimedIncr
        POST /issuer_timed_incr/edit               upd timed_incrs id=id uid=@me : ui.property.mine.bean.IssuerTimedIncr
        POST /issuer_timed_incr/cancel             upd timed_incrs id=id uid=@me status:=:2 : ui.property.mine.bean.IssuerTimedIncr
        POST /issuer_timed_incr/deleted            del timed_incrs id=id uid=@me : ui.property.mine.bean.IssuerTimedIncr
        GET  /issuer_timed_incr_purchase/maxBuy    fn issuerMaxBuy auth : ui.quotation.fragment.sstarting.open.bean.PurchaseMaxBuyBean.Data
        POST /issuer_timed_incr_purchase/confirm_order fn issuerConfirmOrder : ui.quotation.fragment.sstarting.open.bean.PurchaseConfirmOrderBean.Data
        POST /issuer_timed_incr_purchase/buy       fn purchase auth : ui.property.bean.PurchaseBuyBean.Data
        POST /issuer_timed_incr_purchase/open      upd issuers id=issuerId timedOpen:=:1 ret=true : Any
        POST /issuer_timed_incr_purchase/close     upd issuers id=issuerId timedOpen:=:0 ret=true : Any
        POST /issuer_timed_incr_purchase/cancel    fn cancelBill auth : Any
        GET  /flow_pool/page                       fn flowPoolPage auth : ui.quotation.bean.FlowPoolPage
        GET  /flow_pool                            fn flowPool : ui.quotation.bean.FlowPoolBean
        GET  /flow_pool/issuer_working             fn flowPool status=:1 : ui.quotation.bean.FlowPoolBean
        GET  /flow_pool/max_injection              fn flowPoolMax auth : ui.quotation.bean.FlowPoolInjectionBean
        GET  /flow_pool/calculate                  fn flowPoolCalculate : String
        GET  /flow_pool/closed_bill                fn flowPoolClosedBill : String
        POST /flow_pool                            fn flowPoolAdd auth : String
        POST /flow_pool/append                     fn flowPoolAppend auth : String
        POST /flow_pool/closed                     fn flowPoolClose auth : String
        POST /flow_pool/deleted                    del flow_pools id=id uid=@me : Any
        GET  /appointment/info                     fn appointmentInfo : ui.quotation.bean.AppointmentInfoBean
        GET  /appointment/confirmInfo              one appointments id=appointmentId : ui.quotation.bean.ConfirmInfoBean
        GET  /appointment/details                  fn appointmentDetails : ui.quotation.bean.AppointmentDetailsBean
        POST /appointment/confirmPay               fn appointmentPay auth : Map<String,String>
        GET  /appointment/list                     fn appointmentList auth : List<ui.property.mine.bean.AppointmentListItemBean>
        POST /appointment/cancel                   fn appointmentAct userStatus:=:2 issuerStatus:=:2 canceleType:=:1 auth : Any
        POST /appointment/confirmCompletion        fn appointmentAct userStatus:=:5 auth : Any
        POST /appointment/del                      upd appointments id=appointmentId userDeleted:=:1 ret=null : Any
        POST /appointment/issuerUpdate             fn appointmentAct auth : Any
        POST /appointment/issuerConfirmCompletion  fn appointmentAct issuerStatus:=:5 auth : Any
        POST /appointment/issuerConfirm            fn appointmentAct issuerStatus:=:3 userStatus:=:3 auth : Any
        POST /appointment/issuerCancel             fn appointmentAct issuerStatus:=:2 userStatus:=:2 canceleType:=:2 auth : Any
        POST /appointment/issuerDel                upd appointments id=appointmentId issuerDeleted:=:1 ret=null : Any
        POST /evaluation/save                      fn evaluationSave auth : Any

        # ---- payment rules, memberships, portfolios ----
        GET  /user/payment/rule                    fn paymentRule : ui.property.bean.UserPaymentRuleBean.Data
        POST /user/payment/rule                    fn setPaymentRule auth : legacy
        PUT  /user/payment/rule/open               fn switchPaymentRule status=:1 auth : legacy
        PUT  /user/payment/rule/cloned             fn switchPaymentRule status=:0 auth : legacy
        GET  /issuer/payment/rule                  fn paymentRule : ui.property.bean.UserPaymentRuleBean.Data
        POST /issuer/payment/rule                  fn setPaymentRule auth : Any
        PUT  /issuer/payment/rule/open             fn switchPaymentRule status=:1 auth : Any
        PUT  /issuer/payment/rule/cloned           fn switchPaymentRule status=:0 auth : Any
        POST /u_pay/member                         fn pay kind=:member auth : Any
        GET  /user/issuer_member                   one memberships uid=@me issuerUserId=issuerUserId type=type : ui.main.bean.MemberInfoBean
        GET  /portfolio/public/ranking             fn portfolioRanking : List<ui.main.fragment.position.bean.CashRankBean>
        GET  /portfolio/public/settings            one portfolio_settings uid=@me : ui.main.fragment.position.bean.PublicSettingBean
        PUT  /portfolio/public/settings            fn portfolioSettings auth : ui.main.fragment.position.bean.PublicSettingBean
        GET  /portfolio/public/{id}                fn portfolioPage : ui.main.fragment.position.bean.CashRankBean
        GET  /portfolio/public/{id}/positions      fn portfolioPositions : List<ui.user.bean.PortfolioPositionBean>
        GET  /portfolio/public/{id}/rebalances     page bstocks_fills uid=id : ui.user.bean.PortfolioRebalanceBean
        GET  /portfolio/public/{id}/chart          fn portfolioChart : ui.user.bean.PortfolioChartBean
        GET  /portfolio/billing/bills/{id}         one bills id=id : ui.property.mine.bean.PortfolioBillBean
        GET  /portfolio/billing/income             fn portfolioIncome auth : List<ui.property.bean.PortfolioIncomeBean>
        GET  /portfolio/billing/subscriptions      list memberships uid=@me kind=:portfolio : List<ui.property.bean.MySubscriptionBean>
        GET  /portfolio/payment/rule               list portfolio_rules uid=uid|@me : List<ui.property.mine.bean.PaymentRuleBean>
        PUT  /portfolio/payment/rule               fn portfolioRule auth : Any
        POST /portfolio/payment                    fn pay kind=:portfolio auth : ui.main.bean.PortfolioPaymentBean

        # ---- crypto spot ("bstocks") and US stocks ("tradfi") ----
        GET  /binance/bstocks/list                 fn marketList kind=:bstocks : List<ui.quotation.fragment.bean.BinanceMarketBean>
        GET  /binance/bstocks/detail               fn marketDetail kind=:bstocks : ui.quotation.fragment.bean.BinanceMarketBean
        GET  /binance/bstocks/favorites            fn marketFavorites kind=:bstocks : List<ui.quotation.fragment.bean.BinanceMarketBean>
        POST /binance/bstocks/favorites/add        mark market_favorites kind=:bstocks symbol=symbol : Any
        POST /binance/bstocks/favorites/del        unmark market_favorites kind=:bstocks symbol=symbol : Any
        GET  /binance/bstocks/trade/context        fn tradeContext auth : ui.quotation.fragment.bean.TradeContextBean
        POST /binance/bstocks/trade/preview        fn orderPreview auth : ui.quotation.fragment.bean.BstocksOrderPreviewBean
        POST /binance/bstocks/trade/orders         fn orderCreate auth : ui.quotation.fragment.bean.TradeOrderItemBean
        POST /binance/bstocks/trade/orders/cancel  fn orderCancel auth : ui.quotation.fragment.bean.TradeOrderItemBean
        POST /binance/bstocks/trade/orders/cancel-all fn orderCancelAll auth : Any
        GET  /binance/bstocks/trade/orders/open    page bstocks_orders uid=@me symbol=symbol side=side status=:NEW : ui.quotation.fragment.bean.TradeOrderBean
        GET  /binance/bstocks/trade/orders/history page bstocks_orders uid=@me symbol=symbol side=side status=status : ui.quotation.fragment.bean.TradeOrderBean
        GET  /binance/bstocks/trade/orders/detail  one bstocks_orders id=orderId uid=@me : ui.quotation.fragment.bean.TradeOrderItemBean
        GET  /binance/bstocks/trade/fills          page bstocks_fills uid=@me symbol=symbol : ui.quotation.fragment.bean.BstocksFillBean
        GET  /binance/bstocks/trade/bills          page bills userId=@me symbol=symbol kind=:bstocks : ui.quotation.fragment.bean.TradeBillBean
        GET  /binance/bstocks/trade/positions      fn bstocksPositions auth : List<ui.property.mine.bean.BstocksPositionBean>
        GET  /binance/bstocks/trade/positions/detail fn bstocksPosition auth : ui.property.mine.bean.BstocksPositionBean
        GET  /binance/bstocks/trade/assets         fn bstocksAssets auth : ui.property.bean.BstocksAssetsBean
        GET  /tradfi/market/list                   fn marketPage kind=:tradfi : ui.quotation.fragment.bean.TradeMarketBean
        GET  /tradfi/market/detail                 fn marketDetail kind=:tradfi : ui.quotation.fragment.bean.TradeMarketItem
        GET  /tradfi/market/favorites              fn marketFavorites kind=:tradfi : List<ui.quotation.fragment.bean.TradeMarketItem>
        GET  /tradfi/market/most-active            fn marketList kind=:tradfi : List<ui.quotation.fragment.bean.TradeMarketItem>
        GET  /tradfi/market/kline/range            fn tradfiKline : ui.quotation.fragment.bean.TradeKlineBean
        POST /tradfi/market/favorites/add          mark market_favorites kind=:tradfi symbol=symbol : Any
        POST /tradfi/market/favorites/del          unmark market_favorites kind=:tradfi symbol=symbol : Any

        # ---- regular investment plans ----
        GET  /aip/info                             fn aipInfo : ui.main.fragment.regular.bean.AipInfoBean
        GET  /aip/stocks/info                      one aip_stocks id=stockId : ui.main.fragment.regular.bean.AipStockBean
        GET  /aip/position/info                    fn aipPosition auth : ui.main.fragment.regular.bean.AipPositionBean
        GET  /aip/position/incomes                 page aip_incomes positionId=positionId cursor : ui.main.fragment.regular.bean.AipIncomesBean
        GET  /aip/position/records                 page aip_records uid=@me : ui.main.fragment.regular.bean.AipRecordsBean
        GET  /aip/position/records/info            one aip_records id=recordId : ui.main.fragment.regular.bean.AipRecordBean
        GET  /aip/position/records/un_buy_num      count aip_records positionId=positionId status=:0 : Any
        POST /aip/position/add                     fn aipSave auth : ui.main.fragment.regular.bean.AipPositionBean
        POST /aip/position/edit                    fn aipSave auth : ui.main.fragment.regular.bean.AipPositionBean
        POST /aip/position/buy_now                 fn aipBuyNow auth : ui.main.fragment.regular.bean.AipPositionBean
        POST /aip/position/start                   upd aip_positions id=id uid=@me status:=:1 ret=true : Any
        POST /aip/position/stop                    upd aip_positions id=id uid=@me status:=:0 ret=true : Any
        POST /aip/position/sell                    fn aipSell auth : Any
        GET  /aip_broker/info                      fn aipBroker auth : ui.property.mine.bean.AipBrokerBean
        GET  /aip_broker/my_superior               fn aipSuperior auth : ui.property.mine.bean.AipSuperiorBean
        POST /aip_broker/invite_page               fn aipInvitees auth : ui.property.mine.bean.AipInviteUserPage
        POST /aip_broker/rebate_page               page aip_rebates brokerUid=@me : ui.property.mine.bean.AipInviteRebatePage
        POST /aip_broker/binding                   fn aipBind auth : Any

        # ---- auctions ----
        GET  /symbol/auctionNameMap                list symbols : List<ui.main.bean.AuctionSymbolBean>
        POST /symbol/save                          fn auctionSave auth : Boolean
        POST /symbol/update                        upd symbols id=id userId=@me symbolLast:=symbolPrice ret=true : Boolean
        POST /symbol/unAuction                     upd symbols id=id symbolStatus:=:5 ret=true : Any
        GET  /symbol/getSymbolByStatusAndType      fn auctionsByStatus : ui.main.bean.SymbolBean
        GET  /symbol/getSymbolById                 fn auctionDetail : ui.main.bean.SymbolDescBean
        POST /order/create                         fn bid auth : Boolean
        GET  /order/bidInfo                        page bids symbolId=symbolId : ui.main.bean.OrderPriceBean
        GET  /order/page                           fn orderPage auth : ui.main.bean.SymbolBidBean
        GET  /order/allAuctions                    fn auctionGroups who=:all : ui.main.bean.AuctionBean
        GET  /order/publishAuction                 fn auctionGroups who=:me : ui.main.bean.AuctionBean
        GET  /order/issuerAuctions                 fn auctionGroups who=:uid : ui.main.bean.AuctionBean
        GET  /order/getSellIncome                  fn sellIncome : ui.main.fragment.auction.bean.IncomeData
        POST /order/transfer                       fn orderTransfer auth : Boolean
        POST /order/cancelTransfer                 fn orderCancelTransfer auth : Boolean
        POST /order/view                           upd symbols id=symbolId isView:=:true ret=true : Boolean
        POST /order/cancelView                     upd symbols id=symbolId isView:=:false ret=true : Boolean
        POST /order/frozen                         fn orderFrozen auth : Boolean
        POST /order/unfrozen                       fn orderUnfrozen auth : Boolean
        POST /order/extend                         fn orderExtend auth : Boolean
        POST /order/delete                         del symbols id=symbolId userId=@me : Boolean
        POST /order/exercise                       fn orderExercise auth : Boolean
        POST /order/exerciseComplete               fn orderComplete auth : Boolean
        """;
}
