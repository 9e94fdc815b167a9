/*
 * Maps UserBean objects to rows of the SQLite table user_data and back, extending greenDAO's
 * AbstractDao, which calls these methods whenever it inserts, updates, loads or refreshes an
 * entity. Each entry in Properties fixes a field's position. That position sets the CREATE TABLE
 * column order, the one-based bind index in both bindValues methods (position plus one) and the
 * cursor column in both readEntity methods (offset plus position). appUserSocietyList is the one
 * field that is not a plain scalar: a UserConverter held by the DAO turns it into text on write
 * and parses it back on read. The key is the primitive userId, stored in the _id column and copied
 * back onto the entity after an insert.
 */
package bean.user;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "user_data".
*/
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    /**
     * Both createTable and dropTable write user_data into their SQL strings directly rather than
     * reading this constant, so the constant and those strings must be changed together to rename
     * the table.
     */
    public static final String TABLENAME = "user_data";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the first column. Every ordinal here must equal the column's place in
         * createTable and its cursor index in readEntity, and bindValues binds at ordinal plus
         * one. For example, searchValue at ordinal 0 binds at index 1 and is read from column
         * offset + 0.
         */
        public final static Property SearchValue = new Property(0, String.class, "searchValue", false, "SEARCH_VALUE");
        public final static Property CreateBy = new Property(1, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateBy = new Property(3, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property UpdateTime = new Property(4, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        public final static Property BeginTime = new Property(6, String.class, "beginTime", false, "BEGIN_TIME");
        public final static Property EndTime = new Property(7, String.class, "endTime", false, "END_TIME");
        /**
         * This is the only property with the primary-key flag set, and it maps to the _id column
         * rather than a name built from userId. Its Java type is primitive long, so it can never
         * be null. Ordinal 8 gives bind index 9 and cursor column offset + 8.
         */
        public final static Property UserId = new Property(8, long.class, "userId", true, "_id");
        public final static Property Name = new Property(9, String.class, "name", false, "NAME");
        public final static Property Password = new Property(10, String.class, "password", false, "PASSWORD");
        public final static Property Mobile = new Property(11, String.class, "mobile", false, "MOBILE");
        public final static Property Sname = new Property(12, String.class, "sname", false, "SNAME");
        public final static Property Area = new Property(13, String.class, "area", false, "AREA");
        public final static Property Birthday = new Property(14, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Sex = new Property(15, String.class, "sex", false, "SEX");
        public final static Property Predesc = new Property(16, String.class, "predesc", false, "PREDESC");
        public final static Property InterGroups = new Property(17, String.class, "interGroups", false, "INTER_GROUPS");
        public final static Property Mail = new Property(18, String.class, "mail", false, "MAIL");
        public final static Property Sign = new Property(19, String.class, "sign", false, "SIGN");
        public final static Property Salt = new Property(20, String.class, "salt", false, "SALT");
        public final static Property UploadFile = new Property(21, String.class, "uploadFile", false, "UPLOAD_FILE");
        public final static Property UploadFileAudit = new Property(22, String.class, "uploadFileAudit", false, "UPLOAD_FILE_AUDIT");
        public final static Property Followers = new Property(23, String.class, "followers", false, "FOLLOWERS");
        public final static Property Fans = new Property(24, String.class, "fans", false, "FANS");
        public final static Property CpId = new Property(25, String.class, "cpId", false, "CP_ID");
        public final static Property CpNickName = new Property(26, String.class, "cpNickName", false, "CP_NICK_NAME");
        /**
         * isSpeech is one of five int properties, together with isLiving, experience, gradeId and
         * integral. Their columns are declared INTEGER NOT NULL, and bindValues binds them with
         * bindLong without any null check.
         */
        public final static Property IsSpeech = new Property(27, int.class, "isSpeech", false, "IS_SPEECH");
        public final static Property PointSum = new Property(28, String.class, "pointSum", false, "POINT_SUM");
        public final static Property TempWords = new Property(29, String.class, "tempWords", false, "TEMP_WORDS");
        public final static Property FileName = new Property(30, String.class, "fileName", false, "FILE_NAME");
        public final static Property IsLiving = new Property(31, int.class, "isLiving", false, "IS_LIVING");
        public final static Property IsVideo = new Property(32, String.class, "isVideo", false, "IS_VIDEO");
        public final static Property IsArticle = new Property(33, String.class, "isArticle", false, "IS_ARTICLE");
        public final static Property IsAudit = new Property(34, String.class, "isAudit", false, "IS_AUDIT");
        public final static Property AuditName = new Property(35, String.class, "auditName", false, "AUDIT_NAME");
        public final static Property Source = new Property(36, String.class, "source", false, "SOURCE");
        public final static Property AccountEnabled = new Property(37, String.class, "accountEnabled", false, "ACCOUNT_ENABLED");
        public final static Property Experience = new Property(38, int.class, "experience", false, "EXPERIENCE");
        public final static Property GradeId = new Property(39, int.class, "gradeId", false, "GRADE_ID");
        public final static Property Status = new Property(40, String.class, "status", false, "STATUS");
        public final static Property DelFlag = new Property(41, String.class, "delFlag", false, "DEL_FLAG");
        public final static Property GradeName = new Property(42, String.class, "gradeName", false, "GRADE_NAME");
        public final static Property Integral = new Property(43, int.class, "integral", false, "INTEGRAL");
        public final static Property Balance = new Property(44, String.class, "balance", false, "BALANCE");
        public final static Property LoginIp = new Property(45, String.class, "loginIp", false, "LOGIN_IP");
        public final static Property LoginDate = new Property(46, String.class, "loginDate", false, "LOGIN_DATE");
        public final static Property VerifyCode = new Property(47, String.class, "verifyCode", false, "VERIFY_CODE");
        public final static Property OldPwd = new Property(48, String.class, "oldPwd", false, "OLD_PWD");
        public final static Property Pwd = new Property(49, String.class, "pwd", false, "PWD");
        public final static Property InviteesPhone = new Property(50, String.class, "inviteesPhone", false, "INVITEES_PHONE");
        public final static Property Token = new Property(51, String.class, "token", false, "TOKEN");
        public final static Property GameToken = new Property(52, String.class, "gameToken", false, "GAME_TOKEN");
        /**
         * The property is typed String because the column stores the text produced by
         * appUserSocietyListConverter, not the List<AppUserSocietyListBean> that the entity
         * exposes. Queries on this property therefore compare against that stored text.
         */
        public final static Property AppUserSocietyList = new Property(53, String.class, "appUserSocietyList", false, "APP_USER_SOCIETY_LIST");
    }

    /**
     * One converter instance serves both bindValues overloads and both readEntity methods. Writes
     * go through convertToDatabaseValue and reads through convertToEntityProperty, so the two must
     * use the same text format for a list to come back intact after storage.
     */
    private final UserConverter appUserSocietyListConverter = new UserConverter();


    /**
     * Both constructors only forward to AbstractDao. This one passes the table configuration
     * alone, while the overload below also hands the DaoSession to the base class.
     */
    public UserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the prefix makes the statement do nothing if the table already
        // exists. When it is false, creating an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in Properties ordinal order. _id is INTEGER PRIMARY KEY, which in SQLite
        // is an alias for the rowid, so the rowid an insert reports equals the stored userId. The
        // five int-backed columns are NOT NULL, and every String-backed column accepts NULL, which
        // is how null fields are stored.
        db.execSQL("CREATE TABLE " + constraint + "\"user_data\" (" + //
                "\"SEARCH_VALUE\" TEXT," + // 0: searchValue
                "\"CREATE_BY\" TEXT," + // 1: createBy
                "\"CREATE_TIME\" TEXT," + // 2: createTime
                "\"UPDATE_BY\" TEXT," + // 3: updateBy
                "\"UPDATE_TIME\" TEXT," + // 4: updateTime
                "\"REMARK\" TEXT," + // 5: remark
                "\"BEGIN_TIME\" TEXT," + // 6: beginTime
                "\"END_TIME\" TEXT," + // 7: endTime
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 8: userId
                "\"NAME\" TEXT," + // 9: name
                "\"PASSWORD\" TEXT," + // 10: password
                "\"MOBILE\" TEXT," + // 11: mobile
                "\"SNAME\" TEXT," + // 12: sname
                "\"AREA\" TEXT," + // 13: area
                "\"BIRTHDAY\" TEXT," + // 14: birthday
                "\"SEX\" TEXT," + // 15: sex
                "\"PREDESC\" TEXT," + // 16: predesc
                "\"INTER_GROUPS\" TEXT," + // 17: interGroups
                "\"MAIL\" TEXT," + // 18: mail
                "\"SIGN\" TEXT," + // 19: sign
                "\"SALT\" TEXT," + // 20: salt
                "\"UPLOAD_FILE\" TEXT," + // 21: uploadFile
                "\"UPLOAD_FILE_AUDIT\" TEXT," + // 22: uploadFileAudit
                "\"FOLLOWERS\" TEXT," + // 23: followers
                "\"FANS\" TEXT," + // 24: fans
                "\"CP_ID\" TEXT," + // 25: cpId
                "\"CP_NICK_NAME\" TEXT," + // 26: cpNickName
                "\"IS_SPEECH\" INTEGER NOT NULL ," + // 27: isSpeech
                "\"POINT_SUM\" TEXT," + // 28: pointSum
                "\"TEMP_WORDS\" TEXT," + // 29: tempWords
                "\"FILE_NAME\" TEXT," + // 30: fileName
                "\"IS_LIVING\" INTEGER NOT NULL ," + // 31: isLiving
                "\"IS_VIDEO\" TEXT," + // 32: isVideo
                "\"IS_ARTICLE\" TEXT," + // 33: isArticle
                "\"IS_AUDIT\" TEXT," + // 34: isAudit
                "\"AUDIT_NAME\" TEXT," + // 35: auditName
                "\"SOURCE\" TEXT," + // 36: source
                "\"ACCOUNT_ENABLED\" TEXT," + // 37: accountEnabled
                "\"EXPERIENCE\" INTEGER NOT NULL ," + // 38: experience
                "\"GRADE_ID\" INTEGER NOT NULL ," + // 39: gradeId
                "\"STATUS\" TEXT," + // 40: status
                "\"DEL_FLAG\" TEXT," + // 41: delFlag
                "\"GRADE_NAME\" TEXT," + // 42: gradeName
                "\"INTEGRAL\" INTEGER NOT NULL ," + // 43: integral
                "\"BALANCE\" TEXT," + // 44: balance
                "\"LOGIN_IP\" TEXT," + // 45: loginIp
                "\"LOGIN_DATE\" TEXT," + // 46: loginDate
                "\"VERIFY_CODE\" TEXT," + // 47: verifyCode
                "\"OLD_PWD\" TEXT," + // 48: oldPwd
                "\"PWD\" TEXT," + // 49: pwd
                "\"INVITEES_PHONE\" TEXT," + // 50: inviteesPhone
                "\"TOKEN\" TEXT," + // 51: token
                "\"GAME_TOKEN\" TEXT," + // 52: gameToken
                "\"APP_USER_SOCIETY_LIST\" TEXT);"); // 53: appUserSocietyList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does nothing instead of
        // making execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_data\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from one entity, column by column in ordinal order at
     * index ordinal + 1. A null String field is skipped, which leaves its parameter unbound, and
     * SQLite writes an unbound parameter as NULL. This overload and the SQLiteStatement one below
     * must keep the same layout.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Statements are reused from one entity to the next. Clearing first makes a skipped null
        // field write NULL instead of the value the previous entity left at that index.
        stmt.clearBindings();
 
        // The first parameter index is 1, not 0, because SQLite statement parameters are one-based
        // while Properties ordinals start at zero.
        String searchValue = entity.getSearchValue();
        if (searchValue != null) {
            stmt.bindString(1, searchValue);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(2, createBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(4, updateBy);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
 
        String beginTime = entity.getBeginTime();
        if (beginTime != null) {
            stmt.bindString(7, beginTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(8, endTime);
        }
        // userId is bound at index 9 with no null case, since it is a primitive. An insert always
        // carries the id the entity currently holds, and a plain INSERT with an id already in the
        // table violates the primary key.
        stmt.bindLong(9, entity.getUserId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(11, password);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(12, mobile);
        }
 
        String sname = entity.getSname();
        if (sname != null) {
            stmt.bindString(13, sname);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(14, area);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(15, birthday);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(16, sex);
        }
 
        String predesc = entity.getPredesc();
        if (predesc != null) {
            stmt.bindString(17, predesc);
        }
 
        String interGroups = entity.getInterGroups();
        if (interGroups != null) {
            stmt.bindString(18, interGroups);
        }
 
        String mail = entity.getMail();
        if (mail != null) {
            stmt.bindString(19, mail);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(20, sign);
        }
 
        String salt = entity.getSalt();
        if (salt != null) {
            stmt.bindString(21, salt);
        }
 
        String uploadFile = entity.getUploadFile();
        if (uploadFile != null) {
            stmt.bindString(22, uploadFile);
        }
 
        String uploadFileAudit = entity.getUploadFileAudit();
        if (uploadFileAudit != null) {
            stmt.bindString(23, uploadFileAudit);
        }
 
        String followers = entity.getFollowers();
        if (followers != null) {
            stmt.bindString(24, followers);
        }
 
        String fans = entity.getFans();
        if (fans != null) {
            stmt.bindString(25, fans);
        }
 
        String cpId = entity.getCpId();
        if (cpId != null) {
            stmt.bindString(26, cpId);
        }
 
        String cpNickName = entity.getCpNickName();
        if (cpNickName != null) {
            stmt.bindString(27, cpNickName);
        }
        // Here the index moves from cpNickName at 27 to isSpeech at 28. The int is bound directly,
        // which matches its NOT NULL column.
        stmt.bindLong(28, entity.getIsSpeech());
 
        String pointSum = entity.getPointSum();
        if (pointSum != null) {
            stmt.bindString(29, pointSum);
        }
 
        String tempWords = entity.getTempWords();
        if (tempWords != null) {
            stmt.bindString(30, tempWords);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(31, fileName);
        }
        // isLiving at index 32 is an int column, so it is bound directly like isSpeech.
        stmt.bindLong(32, entity.getIsLiving());
 
        String isVideo = entity.getIsVideo();
        if (isVideo != null) {
            stmt.bindString(33, isVideo);
        }
 
        String isArticle = entity.getIsArticle();
        if (isArticle != null) {
            stmt.bindString(34, isArticle);
        }
 
        String isAudit = entity.getIsAudit();
        if (isAudit != null) {
            stmt.bindString(35, isAudit);
        }
 
        String auditName = entity.getAuditName();
        if (auditName != null) {
            stmt.bindString(36, auditName);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(37, source);
        }
 
        String accountEnabled = entity.getAccountEnabled();
        if (accountEnabled != null) {
            stmt.bindString(38, accountEnabled);
        }
        // experience and gradeId sit next to each other at indexes 39 and 40, and both are int
        // columns bound without a check.
        stmt.bindLong(39, entity.getExperience());
        stmt.bindLong(40, entity.getGradeId());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(41, status);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(42, delFlag);
        }
 
        String gradeName = entity.getGradeName();
        if (gradeName != null) {
            stmt.bindString(43, gradeName);
        }
        // integral at index 44 is the last of the five int columns.
        stmt.bindLong(44, entity.getIntegral());
 
        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(45, balance);
        }
 
        String loginIp = entity.getLoginIp();
        if (loginIp != null) {
            stmt.bindString(46, loginIp);
        }
 
        String loginDate = entity.getLoginDate();
        if (loginDate != null) {
            stmt.bindString(47, loginDate);
        }
 
        String verifyCode = entity.getVerifyCode();
        if (verifyCode != null) {
            stmt.bindString(48, verifyCode);
        }
 
        String oldPwd = entity.getOldPwd();
        if (oldPwd != null) {
            stmt.bindString(49, oldPwd);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(50, pwd);
        }
 
        String inviteesPhone = entity.getInviteesPhone();
        if (inviteesPhone != null) {
            stmt.bindString(51, inviteesPhone);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(52, token);
        }
 
        String gameToken = entity.getGameToken();
        if (gameToken != null) {
            stmt.bindString(53, gameToken);
        }
 
        // The list is turned into a single string and bound at index 54, the last parameter. A
        // null list leaves the column NULL. An empty list still passes through the converter and
        // is stored as whatever text the converter returns for it.
        List<AppUserSocietyListBean> appUserSocietyList = entity.getAppUserSocietyList();
        if (appUserSocietyList != null) {
            stmt.bindString(54, appUserSocietyListConverter.convertToDatabaseValue(appUserSocietyList));
        }
    }

    /**
     * This overload takes Android's SQLiteStatement and uses the same index layout as the
     * DatabaseStatement version above. Any column change has to be made in both, or the two write
     * paths will store different rows for the same entity.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // This clears bindings for the same reason as in the other overload: a reused statement
        // would otherwise keep values left by the previous entity.
        stmt.clearBindings();
 
        String searchValue = entity.getSearchValue();
        if (searchValue != null) {
            stmt.bindString(1, searchValue);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(2, createBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(4, updateBy);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
 
        String beginTime = entity.getBeginTime();
        if (beginTime != null) {
            stmt.bindString(7, beginTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(8, endTime);
        }
        // This binds the key at index 9, as in the other overload.
        stmt.bindLong(9, entity.getUserId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(11, password);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(12, mobile);
        }
 
        String sname = entity.getSname();
        if (sname != null) {
            stmt.bindString(13, sname);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(14, area);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(15, birthday);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(16, sex);
        }
 
        String predesc = entity.getPredesc();
        if (predesc != null) {
            stmt.bindString(17, predesc);
        }
 
        String interGroups = entity.getInterGroups();
        if (interGroups != null) {
            stmt.bindString(18, interGroups);
        }
 
        String mail = entity.getMail();
        if (mail != null) {
            stmt.bindString(19, mail);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(20, sign);
        }
 
        String salt = entity.getSalt();
        if (salt != null) {
            stmt.bindString(21, salt);
        }
 
        String uploadFile = entity.getUploadFile();
        if (uploadFile != null) {
            stmt.bindString(22, uploadFile);
        }
 
        String uploadFileAudit = entity.getUploadFileAudit();
        if (uploadFileAudit != null) {
            stmt.bindString(23, uploadFileAudit);
        }
 
        String followers = entity.getFollowers();
        if (followers != null) {
            stmt.bindString(24, followers);
        }
 
        String fans = entity.getFans();
        if (fans != null) {
            stmt.bindString(25, fans);
        }
 
        String cpId = entity.getCpId();
        if (cpId != null) {
            stmt.bindString(26, cpId);
        }
 
        String cpNickName = entity.getCpNickName();
        if (cpNickName != null) {
            stmt.bindString(27, cpNickName);
        }
        stmt.bindLong(28, entity.getIsSpeech());
 
        String pointSum = entity.getPointSum();
        if (pointSum != null) {
            stmt.bindString(29, pointSum);
        }
 
        String tempWords = entity.getTempWords();
        if (tempWords != null) {
            stmt.bindString(30, tempWords);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(31, fileName);
        }
        stmt.bindLong(32, entity.getIsLiving());
 
        String isVideo = entity.getIsVideo();
        if (isVideo != null) {
            stmt.bindString(33, isVideo);
        }
 
        String isArticle = entity.getIsArticle();
        if (isArticle != null) {
            stmt.bindString(34, isArticle);
        }
 
        String isAudit = entity.getIsAudit();
        if (isAudit != null) {
            stmt.bindString(35, isAudit);
        }
 
        String auditName = entity.getAuditName();
        if (auditName != null) {
            stmt.bindString(36, auditName);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(37, source);
        }
 
        String accountEnabled = entity.getAccountEnabled();
        if (accountEnabled != null) {
            stmt.bindString(38, accountEnabled);
        }
        stmt.bindLong(39, entity.getExperience());
        stmt.bindLong(40, entity.getGradeId());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(41, status);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(42, delFlag);
        }
 
        String gradeName = entity.getGradeName();
        if (gradeName != null) {
            stmt.bindString(43, gradeName);
        }
        stmt.bindLong(44, entity.getIntegral());
 
        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(45, balance);
        }
 
        String loginIp = entity.getLoginIp();
        if (loginIp != null) {
            stmt.bindString(46, loginIp);
        }
 
        String loginDate = entity.getLoginDate();
        if (loginDate != null) {
            stmt.bindString(47, loginDate);
        }
 
        String verifyCode = entity.getVerifyCode();
        if (verifyCode != null) {
            stmt.bindString(48, verifyCode);
        }
 
        String oldPwd = entity.getOldPwd();
        if (oldPwd != null) {
            stmt.bindString(49, oldPwd);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(50, pwd);
        }
 
        String inviteesPhone = entity.getInviteesPhone();
        if (inviteesPhone != null) {
            stmt.bindString(51, inviteesPhone);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(52, token);
        }
 
        String gameToken = entity.getGameToken();
        if (gameToken != null) {
            stmt.bindString(53, gameToken);
        }
 
        // The list is converted and bound at parameter 54, with the same null handling as in the
        // other overload.
        List<AppUserSocietyListBean> appUserSocietyList = entity.getAppUserSocietyList();
        if (appUserSocietyList != null) {
            stmt.bindString(54, appUserSocietyListConverter.convertToDatabaseValue(appUserSocietyList));
        }
    }

    /**
     * Reads only the primary key from a row whose columns begin at offset. userId is ordinal 8, so
     * it is column 8 when offset is 0 and column 18 when offset is 10.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // getLong is called without an isNull check because the _id column is NOT NULL.
        return cursor.getLong(offset + 8);
    }    

    /**
     * Builds a new UserBean from the cursor row by passing 54 values to the constructor in ordinal
     * order, so the constructor's parameter order must match Properties exactly. Swapping two
     * String columns would still compile and would put values into the wrong fields. Each String
     * column gives null when its cell is NULL, and int and long columns are read directly.
     */
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // The last argument rebuilds the list only when the cell is not NULL, so a stored NULL
        // becomes a null list, not an empty one.
        UserBean entity = new UserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // searchValue
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createBy
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updateBy
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updateTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // beginTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // endTime
            cursor.getLong(offset + 8), // userId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // password
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mobile
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sname
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // area
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // birthday
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sex
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // predesc
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // interGroups
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // mail
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sign
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // salt
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // uploadFile
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // uploadFileAudit
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // followers
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // fans
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // cpId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // cpNickName
            cursor.getInt(offset + 27), // isSpeech
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // pointSum
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // tempWords
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // fileName
            cursor.getInt(offset + 31), // isLiving
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // isVideo
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // isArticle
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // isAudit
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // auditName
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // source
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // accountEnabled
            cursor.getInt(offset + 38), // experience
            cursor.getInt(offset + 39), // gradeId
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // status
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // delFlag
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // gradeName
            cursor.getInt(offset + 43), // integral
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // balance
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // loginIp
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // loginDate
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // verifyCode
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // oldPwd
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // pwd
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // inviteesPhone
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // token
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // gameToken
            cursor.isNull(offset + 53) ? null : appUserSocietyListConverter.convertToEntityProperty(cursor.getString(offset + 53)) // appUserSocietyList
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing UserBean in place from the row at offset, including
     * userId, so the instance takes on the values of the row the cursor is on. Field for field, it
     * mirrors the readEntity that builds a new object, and the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Column offset + 0 is searchValue. Each index below is offset plus the field's ordinal.
        entity.setSearchValue(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateBy(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdateBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBeginTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // This also replaces the key, with no null check because _id is NOT NULL.
        entity.setUserId(cursor.getLong(offset + 8));
        entity.setName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPassword(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMobile(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSname(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setArea(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBirthday(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSex(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPredesc(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInterGroups(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMail(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSign(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSalt(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUploadFile(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUploadFileAudit(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFollowers(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFans(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCpId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCpNickName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // Int columns use getInt directly, which matches the NOT NULL constraint set in
        // createTable.
        entity.setIsSpeech(cursor.getInt(offset + 27));
        entity.setPointSum(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setTempWords(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setFileName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIsLiving(cursor.getInt(offset + 31));
        entity.setIsVideo(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setIsArticle(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIsAudit(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setAuditName(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSource(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setAccountEnabled(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setExperience(cursor.getInt(offset + 38));
        entity.setGradeId(cursor.getInt(offset + 39));
        entity.setStatus(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setDelFlag(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setGradeName(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setIntegral(cursor.getInt(offset + 43));
        entity.setBalance(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setLoginIp(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setLoginDate(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setVerifyCode(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setOldPwd(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setPwd(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setInviteesPhone(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setToken(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setGameToken(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        // A NULL cell sets a null list. Otherwise the converter rebuilds the list from the stored
        // text.
        entity.setAppUserSocietyList(cursor.isNull(offset + 53) ? null : appUserSocietyListConverter.convertToEntityProperty(cursor.getString(offset + 53)));
     }
    
    /**
     * Called after an insert with the rowid SQLite reports. Because _id is an alias for the rowid,
     * writing it into userId keeps the entity's key equal to the row's primary key. For example, a
     * row inserted as rowid 42 leaves getUserId() returning 42. The boxed value is returned to the
     * base class as the entity's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        entity.setUserId(rowId);
        return rowId;
    }
    
    /**
     * Returns userId boxed as a Long. A null entity gives null rather than an exception, and a
     * non-null entity never gives null because userId is a primitive.
     */
    @Override
    public Long getKey(UserBean entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws UnsupportedOperationException, whatever the entity, so no code path can
     * use this method to ask whether a key is present.
     */
    @Override
    public boolean hasKey(UserBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * The constant true tells the base class that rows of this table may be updated, using the
     * values bound by bindValues and userId as the key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
